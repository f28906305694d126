/*
 * Shows one card listing injured players for a soccer match, or nothing. submitList passes the
 * list only when the first match has lineups and at least one team has injuries. Each holder wraps
 * a nested RecyclerView that gets a divider and an InjuredLineupAdapter once, when it is created.
 * Binding only hands that inner adapter a single LineupItem with the home and away injured lists.
 */
package lineup

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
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
import inflation.ViewInflater
import lineups.InjuredLineupAdapter
import lineups.LineupItem
import app.ui.binding.CardRecyclerBinding
import teams.getOrderedTeam
import androidx.viewbinding.ViewBindings

/**
 * The fragment gives the sport for the filter and is passed on to every holder and to the inner
 * InjuredLineupAdapter.
 */
class LineupInjuredAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) :
    ListAdapter<Match, LineupInjuredViewHolder>(ItemDiffCallback(13)) {

    // Only soccer matches where at least one lineup lists injured players are shown
    override fun submitList(list: List<Match>?) {
        // A null list and an empty list both give a null match, which fails the hasLineUps check.
        val match = list?.firstOrNull()
        // One side is enough here; e.g. home with two injured and away with none still shows the
        // card.
        if (list != null && match?.hasLineUps == 1
            && !match.lineupList.isNullOrEmpty()
            && (!match.lineupList?.getOrNull(0)?.injuredList.isNullOrEmpty() || !match.lineupList?.getOrNull(1)?.injuredList.isNullOrEmpty())
            && sportInterface.sport == Sport.SOCCER
        ) {
            super.submitList(list)
        } else {
            super.submitList(emptyList())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupInjuredViewHolder {
        val view = ViewInflater.inflate(parent, R.layout.adapter_widget_lineups_injured, parent, false)
        // Missing the recycler view is fatal and reports its resource name.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val binding = CardRecyclerBinding(view as CardView, recyclerView)
        val viewHolder = LineupInjuredViewHolder(binding, sportInterface)

        with(viewHolder.binding.recyclerView) {
            // The layout must already give this RecyclerView a LinearLayoutManager, or the cast
            // throws.
            val linearLayoutManager = layoutManager as LinearLayoutManager
            val dividerItemDecoration = DividerItemDecoration(context, linearLayoutManager.orientation)
            dividerItemDecoration.setDrawable(ColorDrawable(context.getColor(R.color.background_component_divider_adapter)))
            addItemDecoration(dividerItemDecoration)
            // The inner adapter is set up once per holder, so binding only submits new data to it.
            adapter = InjuredLineupAdapter(sportInterface)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: LineupInjuredViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            with(holder) {
                val homeTeam: Team? = item.getOrderedTeam(TeamEnum.HOME, sport.sport)
                val awayTeam: Team? = item.getOrderedTeam(TeamEnum.AWAY, sport.sport)

                // Lineups are found by each team's pos; either list may be null if a team or its
                // lineup is missing.
                val home = item.getTeamLineup(homeTeam?.pos)?.injuredList
                val away = item.getTeamLineup(awayTeam?.pos)?.injuredList
                // The inner adapter always receives exactly one item holding both sides.
                val lineUp = arrayOf(LineupItem(home, away))
                (binding.recyclerView.adapter as InjuredLineupAdapter).submitList(lineUp.asList())
            }
        }
    }
}
