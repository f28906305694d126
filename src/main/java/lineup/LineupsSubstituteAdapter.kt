/*
 * Shows a card listing each team's substitutes for a match on the lineups screen. Every list
 * passed to submitList first goes through retrieveList, which keeps the whole list only when its
 * first match qualifies; otherwise it hands over an empty list so the card disappears. Each card
 * holder gets its own nested SubstitutesAdapter when it is created. Binding finds the home and
 * away teams through HomeAwayOrder, reads their substitute lists, and submits one AdapterItem to
 * that nested adapter.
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
import lineups.AdapterItem
import lineups.SubstitutesAdapter

class LineupsSubstituteAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) : ListAdapter<Match, RecyclerView.ViewHolder>(ItemDiffCallback(15)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_widget_lineups_substitute, parent, false)
        // Looks up the inner list by hand and throws if the inflated layout lacks it, so a broken
        // layout fails at inflation rather than at first bind.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        // The layout root must be a CardView, or this cast throws.
        val viewHolder = LineupRecyclerViewHolder(CardRecyclerBinding(view as CardView, recyclerView), sportInterface)
        viewHolder.binding.recyclerView.run {
            // The inner RecyclerView must already have a LinearLayoutManager from its layout; a
            // missing or different manager makes this cast throw.
            addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(ColorDrawable(context.getColor(R.color.background_component_divider_adapter)))
            })
            // The nested adapter is created once per holder and reused on every bind, which only
            // replaces its list.
            adapter = SubstitutesAdapter(sportInterface)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LineupRecyclerViewHolder).run {
            val item = getItem(position)
            // The team order depends on the sport; a null team leaves pos null, and the safe-call
            // chain below then yields no list.
            val homeTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.HOME, sport.sport)
            val awayTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.AWAY, sport.sport)
            val home = item.getTeamLineup(homeTeam?.pos)?.substitutesList
            val away = item.getTeamLineup(awayTeam?.pos)?.substitutesList
            (binding.recyclerView.adapter as SubstitutesAdapter).submitList(listOf(AdapterItem(home, away, item.incident)))
        }
    }

    override fun submitList(list: List<Match>?) {
        // Filtering on every submit means the adapter never holds a match that fails the rules in
        // retrieveList.
        super.submitList(retrieveList(list))
    }

    // Keeps the list only for soccer matches with lineups where at least one team has substitutes.
    private fun retrieveList(matches: List<Match>?): List<Match>? {
        // Only the first match is checked, and any later matches are kept or dropped along with
        // it.
        val match = matches?.firstOrNull()
        return if (match != null && match.hasLineUps == 1 && !match.lineupList.isNullOrEmpty()) {
            val item = match.lineupList?.getOrNull(0)
            val substitutes = item?.substitutesList
            // Example: if entry 0 has no substitutes and entry 1 has three, the check falls
            // through to the sport test; with a single lineup entry, getOrNull(1) is null and the
            // result is empty.
            if (match.lineupList == null || item == null || substitutes.isNullOrEmpty()) {
                val item2 = match.lineupList?.getOrNull(1) ?: return listOf()
                if (item2.substitutesList.isNullOrEmpty()) {
                    return listOf()
                }
            }
            // The sport comes from the fragment, not from the match.
            when(sportInterface.sport){
                Sport.SOCCER-> matches
                else -> listOf()
            }
        } else listOf()
    }
}
