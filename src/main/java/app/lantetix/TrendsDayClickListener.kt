/*
 * Opens the betting-tools odds screen for a day's match on click. It passes the adapter's sport
 * and oddsConfig, the match id and odds, which are null when day.match is null, and the row
 * position.
 */
package app.lantetix

import android.view.View
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.lantetix.LanteTixTrendsMarketDay
import navigation.OddsNavigator

class TrendsDayClickListener(
    val adapter: LanteTixTrendsParentAdapter,
    val day: LanteTixTrendsMarketDay,
    val position: Int,
    val mode: Int,
    ) : View.OnClickListener {

    override fun onClick(v: View) {
        OddsNavigator.openOdds(
            v.context,
            adapter.sportInterface.sport,
            OddsScreen.BETTING_TOOLS,
            day.match?.id,
            adapter.oddsConfig,
            day.match?.odds,
            position
        )
    }
}
