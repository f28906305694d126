/*
 * Shows one coaches card for a match, or nothing. submitList checks only the first match and
 * passes either the whole list or an empty list. onCreateViewHolder looks up four child views into
 * a LineupCardBinding. onBindViewHolder orders home and away teams for the fragment's sport, loads
 * both team icons and shows each team's first coach.
 */
package lineup

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.LineupCardBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.diff.ItemDiffCallback
import app.config.ImageLoader
import inflation.ViewInflater
import teams.getOrderedTeam
import androidx.viewbinding.ViewBindings

/**
 * The fragment is read for its sport in submitList and is also handed to every view holder, whose
 * sport field is used during binding.
 */
class LineupCoachesAdapter(private val sportInterface: MatchDetailChildLineupsNewFragment) :
    ListAdapter<Match, LineupCardViewHolder>(ItemDiffCallback(12)) {

    // Only soccer matches where both lineups list a coach are shown
    override fun submitList(list: List<Match>?) {
        // A null list, an empty list and a match that fails the check all lead to
        // super.submitList(emptyList()), so the card is removed rather than left showing old data.
        if (list != null) {
            // Only the first match is inspected; if it passes, the list is submitted unchanged,
            // including any later matches.
            val match = list.firstOrNull()
            if (match != null) {
                val hasLineUps = match.hasLineUps
                // hasLineUps must equal 1 and both lineups need coaches; e.g. a lineupList holding
                // one entry makes getOrNull(1) null, isNullOrEmpty true, and the card is hidden.
                if(hasLineUps == 1
                    && !match.lineupList.isNullOrEmpty()
                    && !match.lineupList?.getOrNull(0)?.coachesList.isNullOrEmpty()
                    && !match.lineupList?.getOrNull(1)?.coachesList.isNullOrEmpty()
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupCardViewHolder {
        // Inflated without attaching to parent, since RecyclerView adds the holder's view itself.
        val view = ViewInflater.inflate(parent, R.layout.adapter_widget_lineups_coaches, parent, false)
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.awayCoach
        // Lookups run in the order awayCoach, awayTeamIcon, homeCoach, homeTeamIcon, and stop at
        // the first one that is missing.
        val awayCoach = ViewBindings.findChildViewById(view, R.id.awayCoach) as TextView?
        if (awayCoach != null) {
            missingId = R.id.awayTeamIcon
            val awayTeamIcon = ViewBindings.findChildViewById(view, R.id.awayTeamIcon) as ImageView?
            if (awayTeamIcon != null) {
                missingId = R.id.homeCoach
                val homeCoach = ViewBindings.findChildViewById(view, R.id.homeCoach) as TextView?
                if (homeCoach != null) {
                    missingId = R.id.homeTeamIcon
                    val homeTeamIcon = ViewBindings.findChildViewById(view, R.id.homeTeamIcon) as ImageView?
                    if (homeTeamIcon != null) {
                        // The layout root must be a CardView or this cast throws.
                        val binding = LineupCardBinding(view as CardView, awayCoach, awayTeamIcon, homeCoach, homeTeamIcon)
                        return LineupCardViewHolder(binding, sportInterface)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, e.g.
        // homeCoach's when it alone is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: LineupCardViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            with(holder) {
                // Which Team is home or away comes from getOrderedTeam with the sport, not from
                // the match's list order.
                val homeTeam = item.getOrderedTeam(TeamEnum.HOME, sport.sport)
                val awayTeam = item.getOrderedTeam(TeamEnum.AWAY, sport.sport)

                // When a team is not found its teamId is passed as null to the loader.
                ImageLoader.loadTeamImage(homeTeamIcon as ImageView, sport.sport, homeTeam?.teamId)
                ImageLoader.loadTeamImage(awayTeamIcon as ImageView, sport.sport, awayTeam?.teamId)

                // Lineups are found by each team's pos, unlike the index 0 and 1 check in
                // submitList; a null pos or missing lineup leaves the coach text empty, and only
                // the first coach is shown.
                val homeCoaches = item.getTeamLineup(homeTeam?.pos)?.coachesList
                val awayCoaches = item.getTeamLineup(awayTeam?.pos)?.coachesList

                (homeCoach as TextView).text = homeCoaches?.getOrNull(0)?.shortenPlayerName
                (awayCoach as TextView).text = awayCoaches?.getOrNull(0)?.shortenPlayerName
            }
        }
    }
}
