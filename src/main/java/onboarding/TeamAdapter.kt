/*
 * Shows one row per Team in items: the name, the category as country, a favourite icon, and a team
 * image. The icon is the selected drawable when the team is in OnboardingSelectionState.teams.
 * onCreateViewHolder checks the required child views one by one and builds a CompMatchBinding. The
 * adapter's sport goes into each TeamViewHolder and is later used to load team images.
 */
package onboarding

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import inflation.ViewInflater
import app.launch.FragmentClickListener
import app.ui.list.ListItemBase as BaseAdapter
import app.log.CompMatchBinding
import app.review.OnboardingSelectionState

class TeamAdapter(val items: ArrayList<Any>,
                   val sport: SportInterface) : BaseAdapter() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // items holds Any, so an entry that is not a Team throws ClassCastException here.
        val team = items[i] as Team
        val viewHolder = viewHolder as TeamViewHolder
        val binding = viewHolder.binding
        val sport = OnboardingSelectionState.selectedSport
        // contains relies on Team equality, so a team counts as selected when an equal object is
        // in the shared selection.
        val isSelected = OnboardingSelectionState.teams.contains(team)
        (binding.teamName as TextView).text = team.teamName
        (binding.teamCountry as TextView).text = team.categoryName
        val teamFavourite = binding.teamFavourite as ImageView
        // Both drawables are always set explicitly, so a recycled row never keeps the previous
        // team's state.
        val favouriteResId = if (isSelected) R.drawable.ic_favourite_sport_selected
            else R.drawable.ic_favourite_sport_unselected
        // If the drawable cannot be loaded, the catch keeps the icon that is already shown.
        try {
            teamFavourite.setImageDrawable(teamFavourite.context.getDrawable(favouriteResId))
        } catch (e: Exception) {
            // keep the current image if the drawable cannot be loaded
        }
        (binding.teamBackground as LinearLayout).setOnClickListener(FragmentClickListener(7))
        // The image is looked up by the holder's sport plus teamId, and a placeholder is used when
        // it cannot be shown.
        ImageLoader.loadTeamImageWithPlaceholder(binding.teamIcon as ImageView,
            viewHolder.sport.getSport(), team.teamId)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(viewGroup, R.layout.adapter_item_onboarding_child, viewGroup, false)
        // id always names the next view to check. On failure, the exception reports the first
        // missing view in this order: recyclerView, teamBackground, teamCountry, teamFavourite,
        // teamIcon, teamName.
        var id = R.id.recyclerView
        // The nested RecyclerView is only checked for presence; it is not stored in the binding.
        if (ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView? != null) {
            id = R.id.teamBackground
            val linearLayout = ViewBindings.findChildViewById(view, R.id.teamBackground) as LinearLayout?
            if (linearLayout != null) {
                id = R.id.teamCountry
                val countryView = ViewBindings.findChildViewById(view, R.id.teamCountry) as TextView?
                if (countryView != null) {
                    id = R.id.teamFavourite
                    val favouriteView = ViewBindings.findChildViewById(view, R.id.teamFavourite) as ImageView?
                    if (favouriteView != null) {
                        id = R.id.teamIcon
                        val iconView = ViewBindings.findChildViewById(view, R.id.teamIcon) as ImageView?
                        if (iconView != null) {
                            id = R.id.teamName
                            val nameView = ViewBindings.findChildViewById(view, R.id.teamName) as TextView?
                            if (nameView != null) {
                                // The root view is cast to LinearLayout, so the layout's root must
                                // be one.
                                val binding = CompMatchBinding((view as LinearLayout),
                                                        linearLayout, countryView, favouriteView, iconView, nameView)
                                return TeamViewHolder(binding, sport)
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when one of the checks above found nothing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
