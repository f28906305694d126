/*
 * Shows a card listing each team's suspended players for a match. submitList keeps the whole list
 * only when its first match has lineups, at least one of its first two lineup entries has
 * suspended players, and the fragment's sport is soccer. Each holder owns a nested adapter that is
 * InjuredLineupAdapter under the alias SuspensionAdapter. Binding finds the ordered home and away
 * teams, reads their suspended lists, and submits one item.
 */
package lineup

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.jalvedor.HomeAwayOrder
import app.diff.ItemDiffCallback
import app.ui.binding.CardRecyclerBinding
import androidx.viewbinding.ViewBindings
import app.viewmodel.factory.ViewHelpers
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import lineups.LineupItem as PlayersItem
import lineups.InjuredLineupAdapter as SuspensionAdapter

class LineupsSuspensionAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) : ListAdapter<Match, RecyclerView.ViewHolder>(ItemDiffCallback(17)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_widget_lineups_suspension, parent, false)
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        // The layout root must be a CardView, or this cast fails.
        val viewHolder = SuspensionViewHolder(CardRecyclerBinding(view as CardView, recyclerView), sportInterface)
        viewHolder.binding.recyclerView.run {
            // The inner RecyclerView's layout must supply a LinearLayoutManager, or this cast
            // fails.
            addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(ColorDrawable(context.getColor(R.color.background_component_divider_adapter)))
            })
            // One nested adapter per holder, reused across binds.
            adapter = SuspensionAdapter(sportInterface)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SuspensionViewHolder).run {
            val item = getItem(position)
            val homeTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.HOME, sport.sport)
            val awayTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.AWAY, sport.sport)
            // A null team pos or a missing lineup gives a null list, which is passed as is into
            // the item.
            val home = item.getTeamLineup(homeTeam?.pos)?.suspendedList
            val away = item.getTeamLineup(awayTeam?.pos)?.suspendedList
            (binding.recyclerView.adapter as SuspensionAdapter).submitList(listOf(PlayersItem(home, away)))
        }
    }

    override fun submitList(list: List<Match>?) {
        // Every submission is filtered, so the card shows only when retrieveList lets the matches
        // through.
        super.submitList(retrieveList(list))
    }

    // Keeps the list only for soccer matches with lineups where at least one team has suspended players.
    private fun retrieveList(matches: List<Match>?): List<Match>? {
        // Only the first match decides.
        val match = matches?.firstOrNull()
        return if (match != null && match.hasLineUps == 1 && !match.lineupList.isNullOrEmpty()) {
            val item = match.lineupList?.getOrNull(0)
            val suspendedList = item?.suspendedList
            // Example: if entry 0 has an empty suspended list and entry 1 has two players,
            // execution reaches the sport check; if there is no entry 1, the result is empty.
            if (match.lineupList == null || item == null || suspendedList.isNullOrEmpty()) {
                val item2 = match.lineupList?.getOrNull(1) ?: return listOf()
                if (item2.suspendedList.isNullOrEmpty()) {
                    return listOf()
                }
            }
            // The sport is read from the fragment.
            when(sportInterface.sport){
                Sport.SOCCER-> matches
                else -> listOf()
            }
        } else listOf()
    }
}
