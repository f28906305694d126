/*
 * Shows the user's favourite teams in a RecyclerView, keeping their display order in Prefs as a
 * comma-joined string of team IDs under one key. setItems sorts incoming teams by that saved
 * order, or stores the current order when none is saved; moveItem reorders the backing list and
 * writes the order again. An ItemTouchHelper attached with the adapter allows long-press up/down
 * drags only while isReorderMode is true. Changing that flag rebinds every row, so each row shows
 * either a drag handle or a favourite toggle. ViewHolder fills in the team details, opens team
 * detail on a row tap and flips the favourite state when the toggle is tapped.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites

import app.ui.list.ListItemBase
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FavouriteTeamItemBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.interfaces.SportInterface
import app.config.ImageLoader
import inflation.ViewInflater
import app.jalvedor.AppNavigator
import app.jalvedor.Favourites
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import androidx.viewbinding.ViewBindings

class FavouritesTeamsFavouriteAdapter(private val sportInterface: SportInterface) : ListItemBase() {

    /**
     * Backing list in display order; it is mutable because moveItem removes and reinserts entries
     * in place.
     */
    private var items: MutableList<Team> = mutableListOf()
    private val favouritesTeamOrderKey = "FAVOURITES_TEAM_ORDER_KEY"

    /**
     * The touch callback reads this flag on every call, so turning it off stops drags at once.
     */
    var isReorderMode = false
        set(value) {
            field = value
            // Rebinding all rows is what swaps each row between the drag handle and the favourite
            // toggle.
            notifyDataSetChanged()
        }

    /**
     * A null list is ignored and the current rows stay. Example: saved order "b,a" and teams
     * [a,b,c] give keys b=0, a=1, c=Int.MAX_VALUE, so the result is [b,a,c]; sortedBy is stable,
     * so unsaved teams keep their incoming order among themselves.
     */
    fun setItems(teams: List<Team>?) {
        if (teams != null) {
            val sortedOrder = loadOrder()
            if (sortedOrder.isNotEmpty()) {
                // Teams missing from the saved order are placed last
                items = teams.sortedBy { team ->
                    val index = sortedOrder.indexOf(team.teamId)
                    if (index == -1) Int.MAX_VALUE else index
                }.toMutableList()
            } else {
                items = teams.toMutableList()
                // With no saved order, the incoming order becomes the stored one.
                saveOrder()
            }
            notifyDataSetChanged()
        }
    }

    fun saveOrder() {
        // Teams with a null teamId are left out, so on the next load they get Int.MAX_VALUE and
        // sort last.
        val orderStrings = items.mapNotNull { it.teamId }
        Prefs.putString(favouritesTeamOrderKey, orderStrings.joinToString(","))
    }

    fun loadOrder(): List<String> {
        // A missing key gives an empty list, which setItems treats as "no saved order".
        val orderString = Prefs.getString(favouritesTeamOrderKey) ?: return emptyList()
        // Blank pieces are dropped, so an empty stored string yields an empty list rather than
        // [""].
        return orderString.split(",").filter { it.isNotBlank() }
    }

    /**
     * Positions outside the list, including -1 from a holder that is no longer bound, are ignored.
     * Example: [A,B,C] moving 0 to 2 removes A to leave [B,C], then inserts it at 2 to give
     * [B,C,A].
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < 0 || fromPosition >= items.size || toPosition < 0 || toPosition >= items.size) return
        val item = items.removeAt(fromPosition)
        items.add(toPosition, item)
        notifyItemMoved(fromPosition, toPosition)
        // Runs on every drag step, so the stored order always matches the list.
        saveOrder()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Drag handling is wired here rather than by the caller.
        ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView)
    }

    /**
     * Looks up each child in turn and advances missingId before each lookup, so the exception
     * names the first child that is absent. The layout root must be a RelativeLayout, or the cast
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.adapter_item_favourites_team_favourite, parent, false)
        // Tracks the view ID reported when a required child view is missing
        var missingId = R.id.favouriteCountryName
        val favouriteCountryName = ViewBindings.findChildViewById(view, R.id.favouriteCountryName) as TextView?
        if (favouriteCountryName != null) {
            missingId = R.id.favouriteDrag
            val favouriteDrag = ViewBindings.findChildViewById(view, R.id.favouriteDrag) as ImageView?
            if (favouriteDrag != null) {
                missingId = R.id.favouriteSelect
                val favouriteSelect = ViewBindings.findChildViewById(view, R.id.favouriteSelect) as ImageView?
                if (favouriteSelect != null) {
                    missingId = R.id.favouriteTeamIcon
                    val favouriteTeamIcon = ViewBindings.findChildViewById(view, R.id.favouriteTeamIcon) as ImageView?
                    if (favouriteTeamIcon != null) {
                        missingId = R.id.favouriteTeamName
                        val favouriteTeamName = ViewBindings.findChildViewById(view, R.id.favouriteTeamName) as TextView?
                        if (favouriteTeamName != null) {
                            val binding = FavouriteTeamItemBinding(
                                view as RelativeLayout,
                                favouriteCountryName,
                                favouriteDrag,
                                favouriteSelect,
                                favouriteTeamIcon,
                                favouriteTeamName
                            )
                            return ViewHolder(binding, this, sportInterface)
                        }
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

    private val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean = isReorderMode

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // Swipe flags are 0, so swiping never triggers onSwiped.
            val dragFlags = if (isReorderMode) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            if (isReorderMode) {
                // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking
                // the drag.
                moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
    }

    class ViewHolder(
        private val binding: FavouriteTeamItemBinding,
        private val adapter: FavouritesTeamsFavouriteAdapter,
        private val sportInterface: SportInterface
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on each bind because holders are recycled for other teams. For
         * sports other than tennis, teamId must be non-null, or the !! throws.
         */
        fun setBinding(item: Team) {
            binding.apply {
                favouriteTeamName.text = item.teamName
                favouriteCountryName.text = item.categoryName
                // Tennis rows show an avatar chosen by isMale instead of a team image.
                if (sportInterface.getSport() == Sport.TENNIS) {
                    ImageLoader.setAvatarImage(favouriteTeamIcon, item.isMale)
                } else {
                    ImageLoader.loadTeamImageOnly(favouriteTeamIcon, sportInterface.getSport(), item.teamId!!)
                }

                root.setOnClickListener { onRowClick(this@ViewHolder, item, it) }

                if (adapter.isReorderMode) {
                    favouriteDrag.visibility = View.VISIBLE
                    favouriteSelect.visibility = View.GONE
                } else {
                    // Favourite state is read when the row binds, so the toggle shows the stored
                    // value.
                    ImageLoader.setTeamFavourite(favouriteSelect, Favourites.isFavouriteTeam(sportInterface.getSport(), item.teamId))
                    favouriteDrag.visibility = View.GONE
                    favouriteSelect.visibility = View.VISIBLE
                    favouriteSelect.setOnClickListener { onSelectClick(this@ViewHolder, item, it) }
                }
            }
        }

        @Synchronized
        private fun onFavouriteClick(item: Team) {
            // Reads the current state and stores its inverse, then redraws only this toggle
            // without rebinding the row.
            val favourite = !Favourites.isFavouriteTeam(sportInterface.getSport(), item.teamId)
            Favourites.setTeamFavourite(SportPrefs.getActiveSport(), item.teamId, item.teamName, favourite)
            ImageLoader.setTeamFavourite(binding.favouriteSelect, favourite)
        }

        companion object {
            @JvmStatic
            fun onRowClick(holder: ViewHolder, item: Team, view: View) {
                val sportInterface = holder.sportInterface
                // Row taps do nothing in reorder mode or for tennis.
                if (!holder.adapter.isReorderMode && sportInterface.getSport() != Sport.TENNIS) {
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
                holder.onFavouriteClick(item)
            }
        }
    }
}
