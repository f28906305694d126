/*
 * Shows a soccer lineup pitch card with both teams for one match. submitList decides whether
 * anything is shown by checking only the first match and the fragment's sport. onCreateViewHolder
 * inflates one layout and builds the binding by looking up every child view, failing at once if
 * one is missing. onBindViewHolder orders the teams into home and away and fills each side's
 * header: logo, name, confirmation text and icon, and formation. It then fills the goalkeeper and
 * splits each starting list into position lines for ViewFinder.
 */
package lineup

import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.LineupFieldBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.LineUp
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.api.PlayerPositionKind
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import app.diff.ItemDiffCallback
import app.config.ImageLoader
import app.jalvedor.HomeAwayOrder as TeamHelper
import app.viewmodel.factory.ViewHelpers
import views.ViewFinder
import androidx.cardview.widget.CardView
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The diff callback's argument is passed through as given; every item is a Match and there is a
 * single view type.
 */
class LineupFieldAdapter(private val fragment: MatchDetailChildLineupsNewFragment) : ListAdapter<Match, LineupFieldViewHolder>(ItemDiffCallback(11)) {
    override fun submitList(list: List<Match>?) {
        // Only the first match decides. For example, two matches whose first has hasLineUps == 1
        // and a non-empty lineupList, while the fragment sport is SOCCER, keep both items. A null
        // list, an empty list or any failed check submits an empty list, so no card is drawn.
        super.submitList(
            list
                ?.firstOrNull()
                ?.takeIf { it.hasLineUps == 1 && !it.lineupList.isNullOrEmpty() && fragment.sport == Sport.SOCCER }
                ?.let { list }
                ?: emptyList()
        )
    }

    override fun onBindViewHolder(holder: LineupFieldViewHolder, position: Int) {
        with (holder) {
            val match: Match = getItem(position)
            // Both teams are resolved for the holder's sport and may be null. A null team then
            // passes null ids and positions into the image loader and the lineup lookups below.
            val homeTeams: Team? = TeamHelper.getOrderedTeam(match, TeamEnum.HOME, sport.sport)
            val awayTeams: Team? = TeamHelper.getOrderedTeam(match, TeamEnum.AWAY, sport.sport)

            // HOME team logo
            var confirmed: Boolean = match.lineupOk == 1
            // The confirmation flag is read from the match, not from a team, so both sides below
            // use the same lineupOk value.
            ImageLoader.loadTeamImage(binding.homeTeamImageView, sport.sport, homeTeams?.teamId)

            // HOME team Name
            binding.homeTeamNameTextView.text = homeTeams?.teamName

            // HOME team status
            binding.homeTeamConfirmedTextView.text = if (confirmed) {
                context.getString(R.string.lineups_confirmed)
            } else {
                context.getString(R.string.lineups_possible)
            }

            // HOME team formation
            val homeLineup: LineUp? = match.getTeamLineup(homeTeams?.pos)
            // formationOf groups the starting players by the tens digit of graphicalPosition and
            // drops the lowest group. Example: positions 1, 21–24, 31–34, 41–42 give "4-4-2". A
            // missing lineup gives "".
            binding.homeTeamFormationTextView.text = LineupFieldViewHolder.formationOf(homeLineup?.startingList)

            // HOME team status icon
            try {
                // getDrawable may throw for an unknown resource. The exception is swallowed, so a
                // recycled holder keeps whatever icon it showed before.
                binding.homeTeamConfirmedImageView.context
                    .getDrawable(
                        if (confirmed) {
                            R.drawable.ic_circle_green_checked
                        } else {
                            R.drawable.ic_circle_orange_question_mark
                        }
                    )
                    .let(binding.homeTeamConfirmedImageView::setImageDrawable)
            } catch (ignore: Exception) {
            }

            // AWAY team logo
            confirmed = match.lineupOk == 1
            // The away header repeats the home steps with the away team's id, name and lineup.
            ImageLoader.loadTeamImage(binding.awayTeamImageView, sport.sport, awayTeams?.teamId)

            // AWAY team Name
            binding.awayTeamNameTextView.text = awayTeams?.teamName

            // AWAY team status
            binding.awayTeamConfirmedTextView.text = if (confirmed) {
                context.getString(R.string.lineups_confirmed)
            } else {
                context.getString(R.string.lineups_possible)
            }

            // AWAY team formation
            val awayLineup: LineUp? = match.getTeamLineup(awayTeams?.pos)
            binding.awayTeamFormationTextView.text = LineupFieldViewHolder.formationOf(awayLineup?.startingList)

            // AWAY team status icon
            try {
                binding.awayTeamConfirmedImageView.context
                    .getDrawable(
                        if (confirmed) {
                            R.drawable.ic_circle_green_checked
                        } else {
                            R.drawable.ic_circle_orange_question_mark
                        }
                    )
                    .let(binding.awayTeamConfirmedImageView::setImageDrawable)
            } catch (ignore: Exception) {
            }

            // keeper
            val homKeeper: LineupPlayer? = LineupPlayer
                .getPlayers(match.getTeamLineup(homeTeams?.pos)?.startingList, PlayerPositionKind.GOALKEEPER)
                .getOrNull(0)
            // With no goalkeeper in the starting list, getOrNull(0) yields null and both keeper
            // texts are set to null, which clears anything left from a recycled row.
            binding.homeKeeperNumber.text = homKeeper?.jerseyNumber
            binding.homeKeeperName.text = homKeeper?.shortenPlayerName
            // The listener gets the keeper, possibly null, with 0 for the home side. The away
            // listener below gets 1.
            binding.homeKeeperNumber.setOnClickListener(KeeperClickListener(homKeeper, 0))
            val awayKeeper: LineupPlayer? = LineupPlayer
                .getPlayers(match.getTeamLineup(awayTeams?.pos)?.startingList, PlayerPositionKind.GOALKEEPER)
                .getOrNull(0)
            binding.awayKeeperNumber.text = awayKeeper?.jerseyNumber
            binding.awayKeeperName.text = awayKeeper?.shortenPlayerName
            binding.awayKeeperNumber.setOnClickListener(KeeperClickListener(awayKeeper, 1))

            // home players
            val lineHOM: ArrayList<LineupPlayer>? = match.getTeamLineup(homeTeams?.pos)?.startingList
            // The formation is recomputed from the same starting list so playersInLine can check
            // it. An empty string parses to no numbers, and so does a formation with more than
            // five groups, and either way every line comes back empty.
            val formHOM: String = LineupFieldViewHolder.formationOf(lineHOM)
            val lineHOMDefenders: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(2, formHOM, lineHOM)
            val lineHOMMidfielders: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(3, formHOM, lineHOM)
            val lineHOMForwards: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(4, formHOM, lineHOM)
            val lineHOMFive: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(5, formHOM, lineHOM)
            val lineHOMSix: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(6, formHOM, lineHOM)
            // All five line containers are always passed a list, even an empty one, together with
            // the match incidents, so every container is refreshed on each bind.
            ViewFinder.populateHomeLine(binding.homeTeamLine1, lineHOMDefenders, match.incident)
            ViewFinder.populateHomeLine(binding.homeTeamLine2, lineHOMMidfielders, match.incident)
            ViewFinder.populateHomeLine(binding.homeTeamLine3, lineHOMForwards, match.incident)
            ViewFinder.populateHomeLine(binding.homeTeamLine4, lineHOMFive, match.incident)
            ViewFinder.populateHomeLine(binding.homeTeamLine5, lineHOMSix, match.incident)

            // away players
            val lineAWY: ArrayList<LineupPlayer>? = match.getTeamLineup(awayTeams?.pos)?.startingList
            // The away side repeats the home steps with its own starting list and passes its lines
            // to populateAwayLine.
            val formAWY: String = LineupFieldViewHolder.formationOf(lineAWY)
            val lineAWYDefenders: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(2, formAWY, lineAWY)
            val lineAWYMidfielders: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(3, formAWY, lineAWY)
            val lineAWYForwards: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(4, formAWY, lineAWY)
            val lineAWYFive: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(5, formAWY, lineAWY)
            val lineAWYSix: ArrayList<LineupPlayer> = LineupFieldViewHolder.playersInLine(6, formAWY, lineAWY)
            ViewFinder.populateAwayLine(binding.awayTeamLine1, lineAWYDefenders, match.incident)
            ViewFinder.populateAwayLine(binding.awayTeamLine2, lineAWYMidfielders, match.incident)
            ViewFinder.populateAwayLine(binding.awayTeamLine3, lineAWYForwards, match.incident)
            ViewFinder.populateAwayLine(binding.awayTeamLine4, lineAWYFive, match.incident)
            ViewFinder.populateAwayLine(binding.awayTeamLine5, lineAWYSix, match.incident)
        }
    }

    /**
     * viewType is ignored because the adapter has a single layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupFieldViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // item views itself.
        val view: View = ViewHelpers.inflateView(parent, R.layout.adapter_widget_lineups_field_soccer, parent, false)

        // looks up a required child view, failing with the resource name when it is missing
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireView(id: Int): T =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each field is looked up by id and cast to its declared type. The tv_home_keeper lookup
        // in also is only an existence check whose result is discarded, and a missing view throws
        // with its resource name.
        return LineupFieldViewHolder(
            binding = LineupFieldBinding(
                root = view as CardView,
                awayKeeperName = requireView(R.id.awayKeeperName),
                awayKeeperNumber = requireView(R.id.awayKeeperNumber),
                awayTeamConfirmedImageView = requireView(R.id.awayTeamConfirmedImageView),
                awayTeamConfirmedTextView = requireView(R.id.awayTeamConfirmedTextView),
                awayTeamFormationTextView = requireView(R.id.awayTeamFormationTextView),
                awayTeamImageView = requireView(R.id.awayTeamImageView),
                awayTeamLine1 = requireView(R.id.awayTeamLine1),
                awayTeamLine2 = requireView(R.id.awayTeamLine2),
                awayTeamLine3 = requireView(R.id.awayTeamLine3),
                awayTeamLine4 = requireView(R.id.awayTeamLine4),
                awayTeamLine5 = requireView(R.id.awayTeamLine5),
                awayTeamNameTextView = requireView(R.id.awayTeamNameTextView),
                homeKeeperName = requireView(R.id.homeKeeperName),
                homeKeeperNumber = requireView(R.id.homeKeeperNumber),
                homeTeamConfirmedImageView = requireView(R.id.homeTeamConfirmedImageView),
                homeTeamConfirmedTextView = requireView(R.id.homeTeamConfirmedTextView),
                homeTeamFormationTextView = requireView(R.id.homeTeamFormationTextView),
                homeTeamImageView = requireView(R.id.homeTeamImageView),
                homeTeamLine1 = requireView(R.id.homeTeamLine1),
                homeTeamLine2 = requireView(R.id.homeTeamLine2),
                homeTeamLine3 = requireView(R.id.homeTeamLine3),
                homeTeamLine4 = requireView(R.id.homeTeamLine4),
                homeTeamLine5 = requireView(R.id.homeTeamLine5),
                homeTeamNameTextView = requireView(R.id.homeTeamNameTextView)
            ).also { requireView<LinearLayout>(R.id.tv_home_keeper) },
            sportInterface = fragment
        )
    }
}
