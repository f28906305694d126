package app.lantetix

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.lantetix.LanteTixTrendsMarketDay

/**
 * Click on a trends row: kind 0 (the stage header) opens the match's stage, any other kind (the
 * row) opens the match.
 */
class OnParentClickListener(
    val adapter: LanteTixTrendsParentAdapter,
    val day: LanteTixTrendsMarketDay,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val match = day.match
        val sport = adapter.sportInterface.sport
        when (kind) {
            0 -> AppNavigator.showStageDetail(match?.stageId, sport.id, match?.stageName, match?.countryName, match?.countryId)
            else -> AppNavigator.showMatchDetailFromMatch(sport, match)
        }
    }
}
