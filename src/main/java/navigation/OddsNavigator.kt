package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics2.AppUtils
import com.taltanix.bw.data.constants.odds.OddsConfig
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.odds.ApiOddsRow
import com.taltanix.bw.data.models.odds.ApiOddsValue
import com.taltanix.bw.root.data.enums.Sport

/**
 * Opens the bookmaker's page for a tapped odds value. Only the ODDS_LOGOS_LINKS config allows
 * links; with ODDS_ONLY or DISABLED a tap does nothing. The value's first link is opened in the
 * browser, and the tap is logged with the sport and screen's odds config id.
 */
object OddsNavigator {

    @JvmStatic
    fun openOddsScreen(
        context: Context, sport: Sport?, screen: OddsScreen, matchId: String?,
        config: OddsRemoteConfig, value: ApiOddsValue
    ) {
        if (config != OddsRemoteConfig.ODDS_LOGOS_LINKS) return
        val url = value.links?.getOrNull(0)?.url
        if (url.isNullOrEmpty()) return
        AppUtils.logLowerCaseEvent("odds_click", OddsConfig.getOddsId(sport, screen))
        AppUtils.logLowerCaseEvent("open_url_in_browser", url)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            // No app can open the link: the tap does nothing.
        }
    }

    /**
     * A tap on a match card's odds: position picks the value in the match's odds row (home, draw,
     * away in the row's order).
     */
    @JvmStatic
    fun openOddsScreen(
        context: Context, sport: Sport?, screen: OddsScreen, matchId: String?,
        config: OddsRemoteConfig, odds: ApiOddsRow?, position: Int
    ) {
        val value = odds?.values?.getOrNull(position) ?: return
        openOddsScreen(context, sport, screen, matchId, config, value)
    }

    @JvmStatic
    fun openOdds(
        context: Context, sport: Sport?, screen: OddsScreen, matchId: String?,
        config: OddsRemoteConfig, odds: ApiOddsRow?, position: Int
    ) = openOddsScreen(context, sport, screen, matchId, config, odds, position)
}
