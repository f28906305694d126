/*
 * Shows one starting-lineup card for a soccer match, or nothing. submitList checks only the first
 * match and passes the whole list or an empty one. onCreateViewHolder looks up five child views
 * into a CompMatchBinding and attaches a divider and a LineupsAdapter to the nested RecyclerView
 * once. onBindViewHolder fills in team icons and names and gives the inner adapter both starting
 * lists with the match incidents.
 */
package lineup

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.diff.ItemDiffCallback
import app.config.ImageLoader
import inflation.ViewInflater
import lineups.LineupWithIncidentsItem
import lineups.LineupsAdapter
import app.log.CompMatchBinding
import teams.getOrderedTeam
import androidx.viewbinding.ViewBindings

/**
 * The fragment supplies the sport for the filter and is shared with each holder and each inner
 * LineupsAdapter.
 */
class LineupStartingAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) :
    ListAdapter<Match, LineupStartingViewHolder>(ItemDiffCallback(14)) {

    // Only soccer matches where both lineups list starting players are shown
    override fun submitList(list: List<Match>?) {
        // A null list, an empty list and a match that fails the check all submit an empty list and
        // clear the card.
        if (list != null) {
            // Later matches are never inspected; they go through if the first match passes.
            val match = list.firstOrNull()
            if (match != null) {
                val hasLineUps = match.hasLineUps
                // Both sides need starters; a match with one lineup entry, or an empty away
                // startingList, hides the card.
                if(hasLineUps == 1
                    && !match.lineupList.isNullOrEmpty()
                    && !match.lineupList?.getOrNull(0)?.startingList.isNullOrEmpty()
                    && !match.lineupList?.getOrNull(1)?.startingList.isNullOrEmpty()
                    && sportInterface.sport == Sport.SOCCER
                ){
                    super.submitList(list)
                } else {
                    super.submitList(emptyList())
                }
            } else {
                super.submitList(emptyList())
            }
        } else {
            super.submitList(emptyList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupStartingViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.adapter_widget_lineups_starting, parent, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.awayTeamIcon
        // Lookup order is awayTeamIcon, awayTeamName, homeTeamIcon, homeTeamName, recyclerView,
        // and it stops at the first missing view.
        val awayTeamIcon = ViewBindings.findChildViewById(view, R.id.awayTeamIcon) as ImageView?
        if (awayTeamIcon != null) {
            missingId = R.id.awayTeamName
            val awayTeamName = ViewBindings.findChildViewById(view, R.id.awayTeamName) as TextView?
            if (awayTeamName != null) {
                missingId = R.id.homeTeamIcon
                val homeTeamIcon = ViewBindings.findChildViewById(view, R.id.homeTeamIcon) as ImageView?
                if (homeTeamIcon != null) {
                    missingId = R.id.homeTeamName
                    val homeTeamName = ViewBindings.findChildViewById(view, R.id.homeTeamName) as TextView?
                    if (homeTeamName != null) {
                        missingId = R.id.recyclerView
                        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                        if (recyclerView != null) {
                            // The layout root must be a CardView or this cast throws.
                            val binding = CompMatchBinding(view as CardView, awayTeamIcon, awayTeamName, homeTeamIcon, homeTeamName, recyclerView)
                            val viewHolder = LineupStartingViewHolder(binding, sportInterface)

                            // The RecyclerView must already have a LinearLayoutManager from the
                            // layout; the divider and the LineupsAdapter are attached here once
                            // per holder, never during binding.
                            with(viewHolder.binding.recyclerView as RecyclerView) {
                                val linearLayoutManager = layoutManager as LinearLayoutManager
                                val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)
                                dividerItemDecoration.setDrawable(ColorDrawable(context.getColor(R.color.background_component_divider_adapter)))
                                addItemDecoration(dividerItemDecoration)
                                adapter = LineupsAdapter(sportInterface)
                            }
                            return viewHolder
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the view that was missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: LineupStartingViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            with(holder) {
                // Home and away come from getOrderedTeam for the sport, so the order does not
                // depend on the match's team list order.
                val homeTeam: Team? = item.getOrderedTeam(TeamEnum.HOME, sport.sport)
                val awayTeam: Team? = item.getOrderedTeam(TeamEnum.AWAY, sport.sport)

                // A missing team passes a null teamId to the loader and leaves its name text
                // empty.
                ImageLoader.loadTeamImage(homeTeamIcon as ImageView, sport.sport, homeTeam?.teamId)
                ImageLoader.loadTeamImage(awayTeamIcon as ImageView, sport.sport, awayTeam?.teamId)

                (homeTeamName as TextView).text = homeTeam?.teamName
                (awayTeamName as TextView).text = awayTeam?.teamName

                // Lineups are found by team pos, not by the index 0 and 1 checked in submitList.
                val home = item.getTeamLineup(homeTeam?.pos)?.startingList
                val away = item.getTeamLineup(awayTeam?.pos)?.startingList
                // One item bundles both starting lists with the match's incidents, so the inner
                // adapter always receives a single row.
                val lineUp = arrayOf(LineupWithIncidentsItem(home, away, item.incident))
                ((binding.recyclerView as RecyclerView).adapter as LineupsAdapter).submitList(lineUp.asList())
            }
        }
    }
}
