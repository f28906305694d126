package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.data.models.api.main.Match
import app.ui.binding.MatchItemBinding

class MatchLeaderViewHolder(
    val binding: MatchItemBinding
) : RecyclerView.ViewHolder(binding.itemRoot) {

    companion object {
        @JvmStatic
        fun isAwayScoreGreater(match: Match, awayTeamIndex: Int, homeTeamIndex: Int): Boolean {
            var isGreater = false
            match.score?.also {
                if (it.size == 2) {
                    if (it[awayTeamIndex].toInt() > it[homeTeamIndex].toInt()) {
                        isGreater = true
                    }
                }
            }
            return isGreater
        }
    }
}
