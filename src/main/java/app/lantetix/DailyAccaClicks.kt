package app.lantetix

import android.content.Intent
import android.net.Uri
import app.analytics2.AppUtils
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.lantetix.Accumulator
import com.taltanix.bw.ui.fragment.function.menu.side.lantetix.LanteTixChildDailyAccaFragment

/**
 * A tap on a daily acca card's stage row (stageRow true) opens that stage, as the other betting
 * tools lists do; otherwise it opens the match. A null match opens nothing.
 */
fun LanteTixChildDailyAccaFragment.onMatchClicked(accumulator: Accumulator, stageRow: Boolean) {
    val match = accumulator.match ?: return
    if (stageRow) {
        AppNavigator.showStageDetail(match.stageId, sport.id, match.stageName, match.countryName, match.countryId)
    } else {
        AppNavigator.showMatchDetailFromMatch(sport, match)
    }
}

/**
 * A tap on the card itself opens the bet: the first link of the market's outcome, in the browser,
 * as the value bets claim does. With no link, or no activity to open it, nothing happens.
 */
fun LanteTixChildDailyAccaFragment.onBetClicked(accumulator: Accumulator) {
    val url = accumulator.market?.outcome?.links?.getOrNull(0)?.url
    val context = context ?: return
    if (url.isNullOrEmpty()) return
    try {
        AppUtils.logLowerCaseEvent("open_url_in_browser", url)
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
    }
}
