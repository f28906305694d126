/*
 * Shows the substitutes of both teams side by side, one row per pair. The adapter holds at most
 * one AdapterItem, which carries both player lists and the match incidents. The row count is the
 * longer player list's length, and row i binds home player i and away player i. Each player's
 * incidents set the substitution and card icons and the goal and own-goal counts. submitList
 * reduces a list with no players on either side to an empty one.
 */
package lineups

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment
import databinding.AdapterComponentLineupsSubstituteBinding
import app.diff.ItemDiffCallback
import visibility.setVisible

internal class SubstitutesAdapter(
    sportInterface: MatchDetailChildLineupsNewFragment
) : ListAdapter<AdapterItem, LineupViewHolder>(ItemDiffCallback(20)) {

    /**
     * The fragment passed in is kept as a SportInterface and handed to every view holder built
     * below.
     */
    private val sportInterface: SportInterface = sportInterface

    // The diff sees one element, not the rows, so every row is redrawn once the list is in.
    override fun submitList(list: List<AdapterItem>?) {
        when {
            // A null list, a missing first item, or null or empty player lists on both sides all
            // submit an empty list, so getItemCount returns 0 and no rows show.
            list?.getOrNull(0)?.homePlayers.isNullOrEmpty() && list?.getOrNull(0)?.awayPlayers.isNullOrEmpty() -> {
                super.submitList(listOf()) { notifyDataSetChanged() }
            }
            else -> {
                // Items after the first are kept but never counted or bound.
                super.submitList(list) { notifyDataSetChanged() }
            }
        }
    }

    /**
     * With 7 home and 5 away substitutes this returns 7, and rows 5 and 6 get no away player.
     */
    override fun getItemCount(): Int {
        val current = currentList.getOrNull(0)
        val homeCount = current?.homePlayers?.size ?: 0
        val awayCount = current?.awayPlayers?.size ?: 0
        return homeCount.coerceAtLeast(awayCount) // Use the maximum size
    }

    override fun onBindViewHolder(viewHolder: LineupViewHolder, position: Int) {
        val playerItem = currentList.getOrNull(0)

         viewHolder.binding.apply {
            // Player clicks
            homePlayerName.setOnClickListener(PlayerClickListener(playerItem, position, 0))
            awayPlayerName.setOnClickListener(PlayerClickListener(playerItem, position, 1))

            // Past the end of the shorter list this is null, and that null goes into the incident
            // lookup and the text fields below.
            val homePlayer = playerItem?.homePlayers?.getOrNull(position)
            val awayPlayer = playerItem?.awayPlayers?.getOrNull(position)

            // Both sides search the item's one shared incidents list, once per player.
            val incidents1 = Incident.getIncidentsForPlayer(homePlayer, playerItem?.incidents)
            val incidents2 = Incident.getIncidentsForPlayer(awayPlayer, playerItem?.incidents)

            val goals1 = Incident.countGoals(incidents1)
            val goals2 = Incident.countGoals(incidents2)
            val goalsOwn1 = Incident.countGoalsOwn(incidents1)
            val goalsOwn2 = Incident.countGoalsOwn(incidents2)

            // Set visibility for cards and substitutions
            homePlayerSubstitutionGreen.setVisible(Incident.isSubstitution(incidents1))
            awayPlayerSubstitutionGreen.setVisible(Incident.isSubstitution(incidents2))

            homePlayerYellowCard.setVisible(Incident.isCardYellow(incidents1))
            awayPlayerYellowCard.setVisible(Incident.isCardYellow(incidents2))

            homePlayerYellowRedCard.setVisible(Incident.isCardYellowRed(incidents1))
            awayPlayerYellowRedCard.setVisible(Incident.isCardYellowRed(incidents2))

            homePlayerRedCard.setVisible(Incident.isCardRed(incidents1))
            awayPlayerRedCard.setVisible(Incident.isCardRed(incidents2))

            // Update goal visibility and counts
            homePlayerGoal.setVisible(goals1 != 0)
            awayPlayerGoal.setVisible(goals2 != 0)
            homePlayerGoalOwn.setVisible(goalsOwn1 != 0)
            awayPlayerGoalOwn.setVisible(goalsOwn2 != 0)

            homePlayerGoalCount.text = goals1.toString()
            awayPlayerGoalCount.text = goals2.toString()
            homePlayerGoalOwnCount.text = goalsOwn1.toString()
            awayPlayerGoalOwnCount.text = goalsOwn2.toString()

            // Update player names and numbers
            homePlayerNumber.text = homePlayer?.jerseyNumber
            awayPlayerNumber.text = awayPlayer?.jerseyNumber
            homePlayerName.text = homePlayer?.shortenPlayerName
            awayPlayerName.text = awayPlayer?.shortenPlayerName
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineupViewHolder {
        // The row is inflated without attaching to the parent, because RecyclerView adds it
        // itself.
        return LineupViewHolder(
            AdapterComponentLineupsSubstituteBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            sportInterface
        )
    }
}
