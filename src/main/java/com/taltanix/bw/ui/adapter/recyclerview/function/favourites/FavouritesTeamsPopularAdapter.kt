/*
 * Lists popular teams for a sport, each row with a name, category, team icon and favourite toggle.
 * setItems replaces the list wholesale and rebinds every row. There is no reordering or saved
 * order. A row tap opens team detail for sports other than tennis, and a toggle tap flips the
 * stored favourite state and redraws the toggle.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites

import app.ui.list.ListItemBase
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FavouritePopularItemBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import inflation.ViewInflater
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.SportPrefs
import androidx.viewbinding.ViewBindings

class FavouritesTeamsPopularAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * Changed only through setItems, which keeps the caller's list reference.
     */
    private var items: List<Team> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A null list is ignored and the current rows stay.
     */
    fun setItems(teams: List<Team>?) {
        if (teams != null) {
            items = teams
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up each child in turn and advances missingId before each lookup, so the exception
     * names the first child that is absent. The layout root must be a LinearLayout, or the cast
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.adapter_item_favourites_team_popular, parent, false)
        // Tracks the view ID reported when a required child view is missing
        var missingId = R.id.favouriteCountryName
        val favouriteCountryName = ViewBindings.findChildViewById(view, R.id.favouriteCountryName) as TextView?
        if (favouriteCountryName != null) {
            missingId = R.id.favouriteIcon
            val favouriteIcon = ViewBindings.findChildViewById(view, R.id.favouriteIcon) as ImageView?
            if (favouriteIcon != null) {
                missingId = R.id.favouriteTeamIcon
                val favouriteTeamIcon = ViewBindings.findChildViewById(view, R.id.favouriteTeamIcon) as ImageView?
                if (favouriteTeamIcon != null) {
                    missingId = R.id.favouriteTeamName
                    val favouriteTeamName = ViewBindings.findChildViewById(view, R.id.favouriteTeamName) as TextView?
                    if (favouriteTeamName != null) {
                        val binding = FavouritePopularItemBinding(
                            view as LinearLayout,
                            favouriteCountryName,
                            favouriteIcon,
                            favouriteTeamIcon,
                            favouriteTeamName
                        )
                        return ViewHolder(binding, sportInterface)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        val teamViewHolder = viewHolder as ViewHolder
        teamViewHolder.setBinding(item)
    }

    class ViewHolder(
        private val binding: FavouritePopularItemBinding,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on each bind because holders are recycled. For sports other than
         * tennis, teamId must be non-null, or the !! throws. Tennis uses an avatar chosen by
         * isMale.
         */
        fun setBinding(item: Team) {
            Log.d("#########", "setBinding:" + item.teamName)
            binding.apply {
                favouriteTeamName.text = item.teamName
                favouriteCountryName.text = item.categoryName
                if (sportInterface.getSport() == Sport.TENNIS) {
                    ImageLoader.setAvatarImage(favouriteTeamIcon, item.isMale)
                } else {
                    ImageLoader.loadTeamImageOnly(favouriteTeamIcon, sportInterface.getSport(), item.teamId!!)
                }
                root.setOnClickListener { onRowClick(this@ViewHolder, item, it) }
                // The toggle shows the favourite state read at bind time.
                ImageLoader.setTeamFavourite(favouriteIcon, Favourites.isFavouriteTeam(sportInterface.getSport(), item.teamId))
                favouriteIcon.setOnClickListener { onSelectClick(this@ViewHolder, item, it) }
            }
        }

        @Synchronized
        private fun onFavouriteClick(item: Team) {
            // Reads the current state and stores its inverse, then redraws only the toggle without
            // rebinding the row.
            val favourite = !Favourites.isFavouriteTeam(sportInterface.getSport(), item.teamId)
            Log.d("#########", "onFavouriteClick: "+favourite)

            Favourites.setTeamFavourite(SportPrefs.getActiveSport(), item.teamId, item.teamName, favourite)
            ImageLoader.setTeamFavourite(binding.favouriteIcon, favourite)
        }

        companion object {
            @JvmStatic
            fun onRowClick(holder: ViewHolder, item: Team, view: View) {
                val sportInterface = holder.sportInterface
                // Tennis rows have no detail screen, so the tap does nothing.
                if (sportInterface.getSport() != Sport.TENNIS) {
                    Log.d("#########", "setBinding:" )
                    AppNavigator.showTeamDetail(
                        sportInterface.getSport().id,
                        item.teamId,
                        item.teamName,
                        item.categoryName
                    )
                }
            }

            @JvmStatic
            fun onSelectClick(holder: ViewHolder, item: Team, view: View) {
                Log.d("#########", "favouriteIcon:")
                holder.onFavouriteClick(item)
            }
        }
    }
}
