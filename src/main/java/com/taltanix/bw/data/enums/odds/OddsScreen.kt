/*
 * Names four screens that odds can appear on: the list, two detail screens and betting tools.
 */
package com.taltanix.bw.data.enums.odds

enum class OddsScreen {
    LIST,
    DETAIL_MATCH_INFO,
    DETAIL_MATCH_ODDS,
    BETTING_TOOLS
}
