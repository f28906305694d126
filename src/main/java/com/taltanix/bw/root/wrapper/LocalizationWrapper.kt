/*
 * Picks sport-dependent labels for league tables. American football, baseball, basketball and ice
 * hockey use the standings strings, and every other sport uses the table strings.
 */
package com.taltanix.bw.root.wrapper

import android.content.Context

import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport

object LocalizationWrapper {

    fun getStandings(context: Context, sport: Sport): String {
        // Because the when has an else branch, any newly added Sport gets the table wording by
        // default.
        return when (sport) {
            Sport.AMERICAN_FOOTBALL, Sport.BASEBALL, Sport.BASKETBALL, Sport.ICE_HOCKEY -> context.getString(
                R.string.standings
            )

            else -> context.getString(R.string.table)
        }
    }

    fun getStandingsSeeAll(context: Context, sport: Sport): String {
        return when (sport) {
            Sport.AMERICAN_FOOTBALL, Sport.BASEBALL, Sport.BASKETBALL, Sport.ICE_HOCKEY -> context.getString(
                R.string.see_all_standings
            )

            else -> context.getString(R.string.see_all_tables)
        }
    }

}
