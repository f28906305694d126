/*
 * Holds the basketball score binding plus a static check of whether the home score is strictly
 * greater than the away score.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Match
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreBasketballBinding

class MatchLeaderViewHolder(
    val binding: AdapterItemMatchInfoScoreBasketballBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Compares only when score has exactly two entries. A null score, any other size, or a tie
         * returns false.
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
