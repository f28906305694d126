/*
 * Opens the odds screen for one match when a view is clicked, passing the match id, its odds, the
 * remote config and the row index to OddsNavigator. Only the screen type depends on variant.
 */
package app.config

import android.view.View
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.data.enums.odds.OddsScreen
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import navigation.OddsNavigator

class OddsClickListener(@JvmField val sport: Sport, @JvmField val match: Match,
                        @JvmField val config: OddsRemoteConfig, @JvmField val rowIndex: Int,
                        @JvmField val variant: Int):
    View.OnClickListener {

    override fun onClick(v: View) {

        // Variants 0, 1 and 2 open BETTING_TOOLS; 3, 4 and every other value, such as 7 or -1,
        // fall to LIST. The branches differ in nothing else.
        when (variant) {
            0 -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.BETTING_TOOLS, match.id, config, match.odds,
                rowIndex
            )

            1 -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.BETTING_TOOLS, match.id, config, match.odds,
                rowIndex
            )

            2 -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.BETTING_TOOLS, match.id, config, match.odds,
                rowIndex
            )

            3 -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.LIST, match.id, config, match.odds,
                rowIndex
            )

            4 -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.LIST, match.id, config, match.odds,
                rowIndex
            )

            else -> OddsNavigator.openOddsScreen(
                v.context, sport, OddsScreen.LIST, match.id, config, match.odds,
                rowIndex
            )
        }
    }
}
