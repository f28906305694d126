package odds

import app.jalvedor.Prefs
import com.taltanix.bw.data.enums.odds.OddsFormat
import com.taltanix.bw.data.models.odds.ApiOddsValue

/**
 * The odds format the user picked in the odds settings (stored as "ODDS_FORMAT_ID"), and the text
 * of an odds value in that format.
 */
object OddsFormatter {

    @JvmStatic
    var format: OddsFormat = OddsFormat.fromId(Prefs.preferences.getInt("ODDS_FORMAT_ID", 0))

    @JvmStatic
    fun format(value: ApiOddsValue?): String? =
        when (format) {
            OddsFormat.AMERICAN -> value?.american
            OddsFormat.DECIMAL -> value?.decimal
            OddsFormat.FRACTION -> value?.fractional
        }
}
