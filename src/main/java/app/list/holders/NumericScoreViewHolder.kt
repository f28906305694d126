/*
 * Holds the hockey score binding and a static helper that compares two score strings as integers.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreHockeyBinding

class NumericScoreViewHolder(
    val binding: AdapterItemMatchInfoScoreHockeyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * True only when both strings parse and the first is strictly larger. Comparison is
         * numeric, so "10" beats "2". A null value or unparsable text such as "3a" gives false.
         */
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
