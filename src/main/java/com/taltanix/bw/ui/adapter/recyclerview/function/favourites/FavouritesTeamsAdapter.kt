/*
 * Shows the user's favourite teams in a RecyclerView, with each row filled by the nested
 * ViewHolder. setItems replaces the list only when given a new, non-null one. onBindViewHolder
 * passes each Team, its position and the whole list to setBinding, which marks the row as
 * favourite, picks the icon by sport, fills the name, wires the click handlers and adds a bottom
 * margin only to the last row. The sport comes from the shared sportInterface on each bind and
 * navigation, but a favourite click keys its update by SportPrefs' active sport.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.config.ImageLoader
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.SportPrefs
import app.ui.binding.TeamItemBinding2
import app.ui.list.ListItemBase
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class FavouritesTeamsAdapter(private val sportInterface: SportInterface) : ListItemBase() {
    private var items = ArrayList<Team>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FavouritesTeamsAdapter.ViewHolder {
        val binding = TeamItemBinding2.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding, sportInterface)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FavouritesTeamsAdapter.ViewHolder

        val team = items[position]

        holder.setBinding(team, position, items)
    }

    fun setItems(items: ArrayList<Team>?) {
        // Null and any list equal to the current one are ignored; ArrayList equality compares
        // elements, so a fresh list holding equal teams also skips the redraw.
        if (this.items != items && items != null) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val binding: TeamItemBinding2,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setBinding(item: Team, position: Int, items: ArrayList<Team>) {
            // Every bound team is forced to favourite, whatever flag it arrived with.
            item.isFavourite = true
            ImageLoader.setTeamFavourite(binding.favouriteIcon, true)
            setItemBackground(binding.background, position, items.size)
            setTitle(sportInterface.sport, binding.titleLayout, binding.titleText, position)
            // Tennis rows show a generic avatar chosen by isMale; other sports load a team image
            // and throw NullPointerException when teamId is null.
            if (sportInterface.sport == Sport.TENNIS)
                ImageLoader.setAvatarImage(binding.itemIcon, item.isMale)
            else
                ImageLoader.loadTeamImageOnly(binding.itemIcon, sportInterface.sport, item.teamId!!)
            binding.itemName.text = item.teamName
            binding.favouriteIcon.setOnClickListener { onFavouriteClick(binding, item) }
            binding.root.setOnClickListener { onItemClick(item) }
            // Only the last item gets a bottom margin
            if (position + 1 == items.size) {
                setMarginBottom(binding.background, 15f)
            } else {
                setMarginBottom(binding.background, 0F)
            }
        }

        private fun setMarginBottom(view: View, marginDp: Float) {
            val context = view.context
            // Converts dp to pixels and truncates the result, e.g. 15 dp at density 2.75 gives
            // 41.25, stored as 41 px.
            val marginPx = (marginDp * context.resources.displayMetrics.density).toInt()
            // Requires the parent to be a LinearLayout; setMargins also resets the left, top and
            // right margins to 0.
            val params = view.layoutParams as LinearLayout.LayoutParams
            params.setMargins(0, 0, 0, marginPx)
            view.layoutParams = params
        }

        private fun onFavouriteClick(binding: TeamItemBinding2, item: Team) {
            // Because setBinding already set isFavourite to true, a click passes false to both
            // calls, and the stored update uses SportPrefs' active sport rather than
            // sportInterface.
            ImageLoader.setTeamFavourite(binding.favouriteIcon, !item.isFavourite)
            Favourites.setTeamFavourite(SportPrefs.getActiveSport(), item.teamId, item.teamName, !item.isFavourite)

        }

        private fun onItemClick(item: Team) {
            // No detail screen is opened for tennis players
            if (sportInterface.sport != Sport.TENNIS)
                AppNavigator.showTeamDetail(
                    sportInterface.sport.id,
                    item.teamId,
                    item.teamName,
                    item.categoryName
                )
        }

        companion object {
            @JvmStatic
            fun onFavouriteIconClick(holder: ViewHolder, item: Team, view: View) {
                holder.onFavouriteClick(holder.binding, item)
            }

            @JvmStatic
            fun onItemClick(holder: ViewHolder, item: Team, view: View) {
                holder.onItemClick(item)
            }
        }

    }

}
