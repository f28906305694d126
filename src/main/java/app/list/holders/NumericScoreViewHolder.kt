package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MatchItemBinding

class NumericScoreViewHolder(
    val binding: MatchItemBinding
) : RecyclerView.ViewHolder(binding.itemRoot) {

    companion object {
        @JvmStatic
        fun isNumericGreater(firstScore: String?, secondScore: String?): Boolean {
            if (firstScore != null && secondScore != null) {
                try {
                    val firstScoreInt = firstScore.toInt()
                    val secondScoreInt = secondScore.toInt()
                    if (firstScoreInt > secondScoreInt) return true
                } catch (_: Exception) {
                    // Nothing to do
                }
            }
            return false
        }
    }
}
