/*
 * Shows a card listing each team's substitution incidents for a match. submitList passes on the
 * whole list only when the fragment's sport is soccer and the first match has any incident minute
 * of type SUBSTITUTION; otherwise it passes an empty list. Each holder owns one nested
 * SubstitutionsAdapter. On bind, the companion helpers of SubstitutionsViewHolder collect each
 * ordered team's substitutions, rewrite their names, and submit one IncidentsItem.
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
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import lineups.IncidentsItem
import lineups.SubstitutionsAdapter

class LineupsSubstitutionsAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) : ListAdapter<Match, RecyclerView.ViewHolder>(ItemDiffCallback(16)) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_widget_lineups_substitutions, parent, false)
        // A missing inner list view throws at creation, not at bind.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        val viewHolder = SubstitutionsViewHolder(CardRecyclerBinding(view as CardView, recyclerView), sportInterface)
        viewHolder.binding.recyclerView.run {
            // The inner list needs a LinearLayoutManager from its layout for this cast to succeed.
            addItemDecoration(DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation).apply {
                setDrawable(ColorDrawable(context.getColor(R.color.background_component_divider_adapter)))
            })
            // Created once per holder; each bind only submits a new one-item list.
            adapter = SubstitutionsAdapter(sportInterface)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubstitutionsViewHolder).run {
            val item = getItem(position)
            val homeTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.HOME, sport.sport)
            val awayTeam = HomeAwayOrder.getOrderedTeam(item, TeamEnum.AWAY, sport.sport)
            // Substitutions are matched to a team by its pos. formatPlayerNames writes back into
            // the match's own incident objects, so each bind works on the values left by the
            // previous one.
            val home = SubstitutionsViewHolder.formatPlayerNames(SubstitutionsViewHolder.getTeamSubstitutions(item, homeTeam))
            val away = SubstitutionsViewHolder.formatPlayerNames(SubstitutionsViewHolder.getTeamSubstitutions(item, awayTeam))
            (binding.recyclerView.adapter as SubstitutionsAdapter).submitList(listOf(IncidentsItem(home, away)))
        }
    }

    override fun submitList(list: List<Match>?) {
        super.submitList(retrieveList(list))
    }

    // Keeps the list only for soccer matches that have at least one substitution incident.
    private fun retrieveList(matches: List<Match>?): List<Match>? {
        val match = matches?.firstOrNull()
        return when {
            // An empty or null list yields an empty list.
            match == null -> listOf()
            // The team position is ignored here, so a substitution by either side is enough to
            // keep the list.
            sportInterface.sport == Sport.SOCCER && match.incident.orEmpty().any { incident ->
                incident.incidentGroupByMinutes.any { groupByMinutes ->
                    groupByMinutes.incidentMinutes.any { it.type == IncidentType.SUBSTITUTION.value }
                }
            } -> matches
            else -> listOf()
        }
    }
}
