/*
 * Shows one header tile per sport in OnboardingSelectionState.sports, highlighting the tile of the
 * selected sport and showing how many selected teams belong to each sport. The tiles come from the
 * items field, which is filled from the shared sports list when the adapter is built and again in
 * updateAdapter. Each ViewHolder reads the selected sport and selected teams straight from the
 * shared state on every bind, so a change to the selection only shows once the tiles are rebound.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import app.match.holder.MatchViewHolder2
import app.review.OnboardingSelectionState
import app.jalvedor.SportPrefs
import app.ui.binding.ImageTextBinding
import app.ui.list.ListItemBase as BaseAdapter
import app.viewmodel.factory.ViewHelpers

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport

class OnboardingScreenHeaderAdapter : BaseAdapter() {

    /**
     * Item count and positions come from this field, not from the shared state directly; only
     * updateAdapter refreshes it.
     */
    private var items = OnboardingSelectionState.sports

    override fun getItemCount() = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_onboarding_screen_header, viewGroup, false)
        // binds the layout's views and reports the first one that is missing
        var missingId = R.id.sportIcon
        val sportIcon = ViewBindings.findChildViewById(view, R.id.sportIcon) as ImageView?
        if (sportIcon != null) {
            missingId = R.id.teamCount
            val teamCount = ViewBindings.findChildViewById(view, R.id.teamCount) as TextView?
            if (teamCount != null) {
                return ViewHolder(ImageTextBinding(view as LinearLayout, sportIcon, teamCount))
            }
        }
        // Reached only when a lookup returned null; missingId then names the first absent view, so
        // a layout with sportIcon but no teamCount reports teamCount.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapter() {
        items = OnboardingSelectionState.sports
        // Rebinds every tile, since a new selected sport or team set can change the highlight or
        // count on any tile.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: ImageTextBinding) :
        MatchViewHolder2(binding.root) {

        fun setBinding(item: Sport) {
            // True only for the tile whose sport equals the shared selected sport, which decides
            // the highlighted background.
            val bg = item == OnboardingSelectionState.selectedSport
            val teams = OnboardingSelectionState.selectedTeams
            // Counts selected teams whose sportId maps to this tile's sport; three selected
            // football teams and one tennis team give football 3 and tennis 1.
            val sportTeams = teams.filter { Sport.fromId(it.sportId) == item }

            binding.root.background = binding.root.context.getDrawable(if (bg) R.drawable.background_cardview_20_grey_selected else R.drawable.background_cardview_20_grey_default)

            val icon = SportPrefs.getSportResId(item)
            // A resource id of 0 skips the load, so the view keeps the drawable it already had.
            if (icon != 0) {
                try {
                    binding.sportIcon.setImageDrawable(binding.sportIcon.context.getDrawable(icon))
                } catch (e: Exception) {
                    // an icon that fails to load leaves the view unchanged
                }
            }
            // Hidden when no team of this sport is selected, so a count of 0 is never visible,
            // though the text is still set.
            binding.teamCount.visibility = if (sportTeams.isNotEmpty()) View.VISIBLE else View.GONE
            binding.teamCount.text = "${sportTeams.size}"
        }

    }

}
