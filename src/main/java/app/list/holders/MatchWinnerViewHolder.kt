/*
 * Holds a MatchItemBinding rooted at itemRoot, with a static check that the home score strictly
 * exceeds the away score.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Match
import app.ui.binding.MatchItemBinding

class MatchWinnerViewHolder(
    val binding: MatchItemBinding
) : RecyclerView.ViewHolder(binding.itemRoot) {

    companion object {
        /**
         * A null score, a size other than two, or equal scores all return false.
         */
        @JvmStatic
        fun isHomeScoreGreater(match: Match, homeTeamIndex: Int, awayTeamIndex: Int): Boolean {
            var isGreater = false
            match.score?.also {
                if (it.size == 2) {
                    if (it[homeTeamIndex].toInt() > it[awayTeamIndex].toInt()) {
                        isGreater = true
                    }
                }
            }
            return isGreater
        }
    }
}
