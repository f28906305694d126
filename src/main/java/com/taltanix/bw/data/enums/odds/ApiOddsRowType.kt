/*
 * Tells a row of column info apart from a row of odds values.
 */
package com.taltanix.bw.data.enums.odds

enum class ApiOddsRowType {
    COLUMN_INFO,
    ODDS_VALUES
}
