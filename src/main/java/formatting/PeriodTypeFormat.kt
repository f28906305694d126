package formatting

/**
 * A period type code as a title word: "QUARTER" or "quarter" gives "Quarter", "extra_time" gives
 * "Extra time"; null gives an empty string.
 */
fun String?.formatPeriodType(): String =
    this?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() } ?: ""
