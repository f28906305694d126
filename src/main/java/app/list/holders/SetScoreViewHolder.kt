/*
 * Fills one tennis set's home and away score headers. A side's main and tiebreak figures are made
 * bold when its set score leads and is above five. The holder only keeps its binding.
 * bindSetScores is a companion helper that takes the two header bindings and a set index, and it
 * does nothing when the set list is null or too short.
 */
package app.list.holders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ScoreHeaderBinding
import com.betway.scores.android.databinding.AdapterItemMatchInfoScoreTennisBinding
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.root.wrapper.FontWrapper
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils

class SetScoreViewHolder(val binding: AdapterItemMatchInfoScoreTennisBinding) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        fun bindSetScores(
            homeBinding: ScoreHeaderBinding,
            awayBinding: ScoreHeaderBinding,
            sets: List<Set>?,
            i: Int
        ) {
            val setMainScoreHome = homeBinding.mainScoreText
            val setMainScoreAway = awayBinding.mainScoreText
            // An index past the end is a no-op. For example, with three sets, i = 3 leaves both
            // headers' text and fonts as they were.
            if (sets != null && sets.size > i) {
                setMainScoreHome.text = sets[i].homeSetScore
                homeBinding.extraScoreText.text = sets[i].homeTiebreakScore
                setMainScoreAway.text = sets[i].awaySetScore
                awayBinding.extraScoreText.text = sets[i].awayTiebreakScore

                // a side's set score is bold when it leads and has more than five games
                var homeIsBold =
                    try {
                        // With "7" against "5" this gives true, since 7 > 5 and 7 > 5. With "5"
                        // against "3" it gives false, because 5 is not above five. Text that is
                        // not a whole number makes toInt throw, and the catch turns that into not
                        // bold.
                        sets[i].homeSetScore.toString().toInt() > sets[i].awaySetScore.toString().toInt() &&
                            sets[i].homeSetScore.toString().toInt() > 5
                    } catch (_: Exception) {
                        false
                    }
                var awayIsBold =
                    try {
                        // This mirrors the home check, so at most one side is bold, and a tie such
                        // as 6-6 leaves both plain.
                        sets[i].awaySetScore.toString().toInt() > sets[i].homeSetScore.toString().toInt() &&
                            sets[i].awaySetScore.toString().toInt() > 5
                    } catch (_: Exception) {
                        false
                    }

                // The tiebreak text uses the same bold flag as its side's main score.
                MatchDetailUtils.setFontBold(setMainScoreHome, "mainScoreTextView", homeIsBold, FontWrapper, setMainScoreHome)
                MatchDetailUtils.setFontBold(homeBinding.extraScoreText, "extraScoreTextView", homeIsBold, FontWrapper, homeBinding.extraScoreText)

                MatchDetailUtils.setFontBold(setMainScoreAway, "mainScoreTextView", awayIsBold, FontWrapper, setMainScoreAway)
                MatchDetailUtils.setFontBold(awayBinding.extraScoreText, "extraScoreTextView", awayIsBold, FontWrapper, awayBinding.extraScoreText)
            }
        }
    }
}
