package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreAmericanFootballBinding
import com.taltanix.bw.data.models.api.main.Match

/**
 * Holder for the American football score table of the match info list.
 */
class ViewHolderGF(
    val binding: AdapterItemMatchInfoScoreAmericanFootballBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * True when the score at the first index is greater than the score at the second.
         */
        @JvmStatic
        fun isHomeScoreGreater(match: Match, homeTeamIndex: Int, awayTeamIndex: Int): Boolean =
            MatchLeaderViewHolder.isHomeScoreGreater(match, homeTeamIndex, awayTeamIndex)
    }
}
