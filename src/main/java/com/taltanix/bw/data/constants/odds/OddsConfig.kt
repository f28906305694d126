package com.taltanix.bw.data.constants.odds

import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.root.data.enums.Sport

/**
 * The odds presentation config id that requests send as oddsPresentationConfigsId: one per sport
 * and screen, e.g. "1-list" for soccer lists.
 */
object OddsConfig {

    @JvmStatic
    fun getOddsId(sport: Sport?, screen: OddsScreen): String =
        "${(sport ?: Sport.UNKNOWN).id}-${screen.name.lowercase().replace('_', '-')}"

    @JvmStatic
    fun getOddsList(sport: Sport?): String = getOddsId(sport, OddsScreen.LIST)

    @JvmStatic
    fun getOddsMatchDetailInfo(sport: Sport?): String = getOddsId(sport, OddsScreen.DETAIL_MATCH_INFO)

    @JvmStatic
    fun getOddsMatchDetailOdds(sport: Sport?): String = getOddsId(sport, OddsScreen.DETAIL_MATCH_ODDS)
}
