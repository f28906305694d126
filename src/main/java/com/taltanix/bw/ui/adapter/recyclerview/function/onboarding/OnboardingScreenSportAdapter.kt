/*
 * Lists the sports in the order given by SportPrefs.getSportOrder as tappable cards, marking those
 * in OnboardingSelectionState.sports with a green stroke and the selected favourite icon. A tap
 * goes to the companion onSportClicked, which passes the sport to the ScreenInterface owner and
 * then rebinds only that card from the shared state. The adapter never changes the selection
 * itself, so the owner's sportChanged has to update OnboardingSelectionState.sports before it
 * returns for the redrawn card to show the new state.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import app.match.holder.MatchViewHolder2
import app.review.OnboardingSelectionState
import app.jalvedor.SportPrefs
import app.ui.binding.OnboardingAdapterSportBinding
import app.ui.list.ListItemBase as BaseAdapter
import app.viewmodel.factory.ViewHelpers

import com.betway.scores.android.R
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.root.data.enums.Sport

class OnboardingScreenSportAdapter(val screenInterface: ScreenInterface) : BaseAdapter() {

    /**
     * Built once from an empty argument and never reassigned here, so the set and order of sports
     * stay fixed for the adapter's lifetime.
     */
    private var items: ArrayList<Sport> = SportPrefs.getSportOrder(emptyList())

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_onboarding_screen_sport, viewGroup, false)
        // binds the layout's views and reports the first one that is missing
        var missingId = R.id.sportBackground
        val sportBackground = ViewBindings.findChildViewById(view, R.id.sportBackground) as LinearLayout?
        if (sportBackground != null) {
            missingId = R.id.sportFavourite
            val sportFavourite = ViewBindings.findChildViewById(view, R.id.sportFavourite) as ImageView?
            if (sportFavourite != null) {
                missingId = R.id.sportIcon
                val sportIcon = ViewBindings.findChildViewById(view, R.id.sportIcon) as ImageView?
                if (sportIcon != null) {
                    missingId = R.id.sportName
                    val sportName = ViewBindings.findChildViewById(view, R.id.sportName) as TextView?
                    if (sportName != null) {
                        val binding = OnboardingAdapterSportBinding(view as RelativeLayout, sportBackground, sportFavourite, sportIcon, sportName)
                        return ViewHolder(binding, screenInterface)
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; missingId names the first
        // absent view in lookup order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ViewHolder(private val binding: OnboardingAdapterSportBinding,
                     private val screenInterface: ScreenInterface
    ) :
        MatchViewHolder2(binding.root) {

        fun setBinding(item: Sport) {
            // Selection is membership in the shared sports list, not a per-card flag, so a card
            // shows changes made elsewhere once it is rebound.
            val selected = OnboardingSelectionState.sports.contains(item)
            val context = binding.sportName.context

            binding.sportName.text = SportPrefs.getSportName(context, item)

            y3_2.n(binding.sportIcon, SportPrefs.getSportResId(item))
            y3_2.n(binding.sportFavourite, if(selected) R.drawable.ic_favourite_sport_selected else R.drawable.ic_favourite_sport_unselected)
            binding.sportBackground.background = binding.sportBackground.context.getDrawable(if(selected) R.drawable.background_cardview_08_stroke_green else R.drawable.background_cardview_08)
            // The listener is replaced on every bind, so a recycled card always reports the sport
            // it currently shows.
            binding.sportBackground.setOnClickListener { onSportClicked(this, item, it) }
        }

        companion object {
            @JvmStatic
            fun onSportClicked(holder: ViewHolder, item: Sport, view: View) {
                // Order matters: the owner updates the selection first, then setBinding re-reads
                // it; reversing the two calls would draw the previous state.
                holder.screenInterface.sportChanged(item); holder.setBinding(item)
            }
        }

    }

    /**
     * Implemented by the screen hosting the list; sportChanged receives the tapped sport on every
     * tap, whether it was selected or not.
     */
    interface ScreenInterface {
        fun sportChanged(sport: Sport)
    }

}
