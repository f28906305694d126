package app.lantetix

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.lantetix.LanteTixStreakMatchDay

/**
 * Click on a streak row: kind 0 (the stage header) opens the match's stage, any other kind (the
 * card) opens the match.
 */
class StreakClickListener(
    val adapter: StreaksAdapter,
    val matchDay: LanteTixStreakMatchDay,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val match = matchDay.match
        val sport = adapter.fragment.getSport()
        when (kind) {
            0 -> AppNavigator.showStageDetail(match?.stageId, sport.id, match?.stageName, match?.countryName, match?.countryId)
            else -> AppNavigator.showMatchDetailFromMatch(sport, match)
        }
    }
}
