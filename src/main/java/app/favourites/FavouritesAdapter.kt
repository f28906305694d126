/*
 * Shows the matches that pass isFavouriteMatchOrTeams as one collapsible card with a nested list.
 * setMatches filters the stages' matches, flattens them into one list and redraws, and
 * getItemCount then reports one card or none. onBindViewHolder sets the arrow and list visibility
 * from expanded, then attaches a fresh SportMatchesAdapter holding the filtered matches. Changing
 * expanded shows nothing until the card is bound again.
 */
package app.favourites

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.ui.list.ListItemBase
import app.jalvedor.Favourites.isFavouriteMatchOrTeams
import app.clicks.ClickDispatcher
import app.ui.binding.DispatchHolder
import app.viewmodel.factory.ViewHelpers
import androidx.viewbinding.ViewBindings

import com.betway.scores.android.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment

class FavouritesAdapter(
    private val activeFragment: ActiveFragmentEnum,
    private val matchesListType: MatchesListType,
    sportInterface: BaseChildFragment<*>,
) : ListItemBase() {
    private val sportInterface: SportInterface = sportInterface

    /**
     * Replaced as a whole by setMatches and never edited in place; starts empty, so no card is
     * shown.
     */
    private var matches: List<Any> = ArrayList<Any>()

    var expanded = true

    /**
     * Folds the stages into one list, keeping stage order and match order, and keeps a match when
     * isFavouriteMatchOrTeams accepts the sport, its id and its team ids at indexes 0 to 3. A null
     * list gives an empty result and a stage with null matches adds nothing; stages with 3 and 2
     * matches, of which 1 and 2 pass, give 3 items.
     */
    private fun filterMatches(matches: ArrayList<Stage>?): List<Any> {
        return matches?.fold(mutableListOf<Any>()) { acc, stage ->
            acc.addAll(stage.matches?.filter {
                isFavouriteMatchOrTeams(
                    sportInterface.getSport(),
                    it.id,
                    it.getSafeTeamId(0),
                    it.getSafeTeamId(1),
                    it.getSafeTeamId(2),
                    it.getSafeTeamId(3),
                ) } ?: emptyList())
            acc
        } ?: emptyList()
    }

    /**
     * Synchronized on this adapter so two callers cannot interleave the swap and refresh.
     */
    @Synchronized
    fun setMatches(matches: ArrayList<Stage>?) {
        this.matches = filterMatches(matches)
        notifyDataSetChanged()
    }

    /**
     * All matches share one card, so 5 favourites still give a count of 1, and none give 0.
     */
    override fun getItemCount(): Int {
        return if (matches.isEmpty().not()) {
            1
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FavouriteStageViewHolder
        val binding = holder.binding
        val matches: List<Match> = this.matches as List<Match>
        // expanded is read through the holder's adapter, which onCreateViewHolder sets to this
        // adapter; the up arrow goes with a visible list, the down arrow with a hidden one.
        if (holder.adapter.expanded) {
            val arrow = binding.secondary as ImageView
            try {
                arrow.setImageDrawable(arrow.context.getDrawable(R.drawable.ic_arrow_up))
            } catch (e: Exception) {
                // leave the arrow unchanged
            }
            (binding.tertiary as RecyclerView).visibility = View.VISIBLE
        } else {
            val arrow = binding.secondary as ImageView
            try {
                arrow.setImageDrawable(arrow.context.getDrawable(R.drawable.ic_arrow_down))
            } catch (e: Exception) {
                // leave the arrow unchanged
            }
            (binding.tertiary as RecyclerView).visibility = View.GONE
        }
        (binding.tertiary as RecyclerView).adapter =
            SportMatchesAdapter(holder.activeFragment, holder.matchesListType, holder.sportInterface).apply {
                // A new SportMatchesAdapter is built on every bind, so its odds setting and sport
                // icon are worked out again each time.
                submitList(matches)
            }
        (binding.secondary as ImageView).setOnClickListener(ClickDispatcher(19, holder))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = ViewHelpers.inflateView(parent, R.layout.adapter_item_scores_favourites, parent, false)
        // missingId is advanced just before each lookup, so the exception names the first absent
        // child; if the arrow exists but the count does not, it reports favouritesCount. The count
        // and icon are only checked, not kept.
        var missingId = R.id.favouritesArrow
        val favouritesArrow = ViewBindings.findChildViewById(view, R.id.favouritesArrow) as ImageView?
        if (favouritesArrow != null) {
            missingId = R.id.favouritesCount
            if ((ViewBindings.findChildViewById(view, R.id.favouritesCount) as TextView?) != null) {
                missingId = R.id.favouritesIcon
                if ((ViewBindings.findChildViewById(view, R.id.favouritesIcon) as ImageView?) != null) {
                    missingId = R.id.recyclerView
                    val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                    if (recyclerView != null) {
                        return FavouriteStageViewHolder(
                            this,
                            DispatchHolder(view as CardView, favouritesArrow, recyclerView, 5),
                            activeFragment,
                            matchesListType,
                            sportInterface,
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
