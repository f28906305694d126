package formatting

import com.taltanix.bw.data.models.odds.ApiOddsValue
import odds.OddsFormatter

/**
 * The value's odds in the format the user picked.
 */
val ApiOddsValue.formattedOdds: String?
    get() = OddsFormatter.format(this)
