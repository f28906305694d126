/*
 * Lists the teams of one sport, supplied through setItems, as tappable cards whose selection is
 * membership in OnboardingSelectionState.selectedTeams. A tap goes to the companion onTeamClicked,
 * which toggles the team in that shared list, notifies the ScreenInterface owner and rebinds only
 * that card. Each ViewHolder holds its adapter so it can read the current sport when loading the
 * icon: tennis rows load a circular category image through Glide, and other sports use the team
 * image loader. Until setItems receives a non-null sport and list, the adapter is empty and sport
 * is null.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.onboarding

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import app.config.CircularBitmapTarget
import app.config.ImageLoader as FavouriteIcons
import app.match.holder.MatchViewHolder2
import app.review.OnboardingSelectionState
import app.ui.binding.OnboardingAdapterTeamBinding
import app.ui.list.ListItemBase as BaseAdapter
import app.viewmodel.factory.ViewHelpers

import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.configs.RootConfig
import com.taltanix.bw.root.data.enums.Sport

import com.bumptech.glide.request.RequestOptions

import com.google.firebase.crashlytics.FirebaseCrashlytics


class OnboardingScreenTeamAdapter(val screenInterface: ScreenInterface) : BaseAdapter() {

    /**
     * Read by every ViewHolder at bind time to choose the icon source; only setItems assigns it.
     */
    private var sport: Sport? = null
    private var items = emptyList<Team>()

    override fun getItemCount() = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ViewHolder).setBinding(items[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(viewGroup, R.layout.adapter_item_onboarding_screen_team, viewGroup, false)
        // binds the layout's views and reports the first one that is missing
        var missingId = R.id.sportFavourite
        val sportFavourite = ViewBindings.findChildViewById(view, R.id.sportFavourite) as ImageView?
        if (sportFavourite != null) {
            missingId = R.id.teamBackground
            val teamBackground = ViewBindings.findChildViewById(view, R.id.teamBackground) as LinearLayout?
            if (teamBackground != null) {
                missingId = R.id.teamCountry
                val teamCountry = ViewBindings.findChildViewById(view, R.id.teamCountry) as TextView?
                if (teamCountry != null) {
                    missingId = R.id.teamIcon
                    val teamIcon = ViewBindings.findChildViewById(view, R.id.teamIcon) as ImageView?
                    if (teamIcon != null) {
                        missingId = R.id.teamName
                        val teamName = ViewBindings.findChildViewById(view, R.id.teamName) as TextView?
                        if (teamName != null) {
                            val binding = OnboardingAdapterTeamBinding(view as RelativeLayout, sportFavourite, teamBackground, teamCountry, teamIcon, teamName)
                            return ViewHolder(binding, this, screenInterface)
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; missingId names the first
        // absent view in lookup order.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(sport: Sport?, items: List<Team>?) {
        // A null sport or list leaves the previous sport and teams in place, so this call cannot
        // clear the list.
        if(sport == null || items == null) return
        this.sport = sport
        this.items = items
        // Full refresh, since the whole team list and possibly the sport have changed.
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: OnboardingAdapterTeamBinding,
                     private val adapter: OnboardingScreenTeamAdapter,
                     private val screenInterface: ScreenInterface
    ) : MatchViewHolder2(binding.root) {

        fun setBinding(item: Team) {
            // contains uses Team's equals, so a different Team instance counts as selected only
            // when equals matches it.
            val selected = OnboardingSelectionState.selectedTeams.contains(item)

            binding.teamName.text = item.teamName
            binding.teamCountry.text = item.categoryName

            try {
                binding.sportFavourite.setImageDrawable(binding.sportFavourite.context.getDrawable(if(selected) R.drawable.ic_favourite_sport_selected else R.drawable.ic_favourite_sport_unselected))
            } catch (e: Exception) {
                // an icon that fails to load leaves the view unchanged
            }
            binding.teamBackground.background = binding.teamBackground.context.getDrawable(if(selected) R.drawable.background_cardview_08_stroke_green else R.drawable.background_cardview_08)
            // The listener is replaced on every bind, so a recycled card always toggles the team
            // it currently shows.
            binding.teamBackground.setOnClickListener { onTeamClicked(item, this, it) }

            // tennis entries show the image of their category instead of a team logo
            if(adapter.sport === Sport.TENNIS) {
                val teamIcon = binding.teamIcon
                val categoryImageUrl = RootConfig.getCategoryImageUrl(item.categoryId)
                // The URL goes to Crashlytics only when it is non-null; the load below runs either
                // way.
                if (categoryImageUrl != null) {
                    FirebaseCrashlytics.getInstance().log(categoryImageUrl)
                }
                // Disk caching is off, so the category image is fetched again whenever Glide
                // cannot serve it from memory.
                val request = com.bumptech.glide.Glide.with(teamIcon.context).asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).load(categoryImageUrl).apply(RequestOptions.circleCropTransform())
                request.into(CircularBitmapTarget(teamIcon, 0))
                // Returns early so the team image loader below cannot overwrite the category
                // image.
                return
            }
            // Picks the image by the team's own sportId, not by the adapter's sport field.
            FavouriteIcons.loadTeamImage(binding.teamIcon, Sport.fromId(item.sportId), item.teamId)
        }

        companion object {
            @JvmStatic
            fun onTeamClicked(item: Team, holder: ViewHolder, view: View) {
                // This is the shared list itself, changed in place.
                val selected = OnboardingSelectionState.selectedTeams

                // Toggles membership: a selected team is removed and an unselected one is added,
                // so two taps on one card return it to where it started.
                if(selected.contains(item)) selected.remove(item) else selected.add(item)
                // The owner is called after the shared list has changed, so it sees the new
                // selection.
                holder.screenInterface.teamChanged(item)
                // Redraws only this card from the updated list; other cards are not rebound here.
                holder.setBinding(item)
            }
        }

    }

    /**
     * Implemented by the screen hosting the list; teamChanged receives the tapped team after each
     * toggle, whether it was added or removed.
     */
    interface ScreenInterface {
        fun teamChanged(team: Team)
    }

}
