/*
 * Holds the baseball score binding and static helpers that turn a display position into an inning
 * label or one team's inning score. Both text helpers first check hasInningScore. They then map
 * the position into a window covering the last nine innings of the list, and return null on any
 * check failure or exception.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreBaseballBinding
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.TeamEnum
import kotlin.math.min

class InningScoreViewHolder(
    val binding: AdapterItemMatchInfoScoreBaseballBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * True only when scoreInning holds exactly two lists and inningIndex is below the size of
         * the first list. A null list or a null first entry gives false.
         */
        @JvmStatic
        fun hasInningScore(match: Match, inningIndex: Int): Boolean {
            return match.scoreInning?.let { scoreInning ->
                if (scoreInning.isNotEmpty() && scoreInning.size == 2) {
                    return inningIndex < (scoreInning[0]?.size ?: 0)
                }
                return false
            } ?: false
        }

        @JvmStatic
        fun bindingInningLabelText(match: Match, position: Int): String? {
            return try {
                if (hasInningScore(match, position)) {
                    val scoreInning = match.scoreInning!!
                    val awayScoreInning = scoreInning[0]!!
                    val inningCountToDraw = min(awayScoreInning.size, 9)
                    // The window ends at the latest inning. For example, with 12 innings and a
                    // count of 9, position 0 maps to index 3 and the label "4", and position 8
                    // maps to index 11 and the label "12".
                    val inningIndexToDraw = awayScoreInning.size - inningCountToDraw + position
                    (inningIndexToDraw + 1).toString()
                } else null
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun bindingInningScoreText(match: Match, homeTeamIndex: Int, awayTeamIndex: Int, teamEnum: TeamEnum, position: Int): String? {
            return try {
                if (hasInningScore(match, position)) {
                    val scoreInning = match.scoreInning!!
                    // hasInningScore checks only the first list. If the chosen team's list is
                    // shorter, the index can fall outside it, and the thrown exception is caught
                    // below, giving null.
                    val inningToDraw = scoreInning[if (teamEnum == TeamEnum.HOME) homeTeamIndex else awayTeamIndex]!!
                    val max = 9
                    val inningCountToDraw = min(inningToDraw.size, max)
                    val inningIndexToDraw = inningToDraw.size - inningCountToDraw + position
                    inningToDraw[inningIndexToDraw].toString()
                } else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
