/*
 * Parses a stage draw payload whose "D" key holds Draw groups, each pairing an e_type_id with its
 * child draws, and turns a match type code into a localized label.
 */
package com.taltanix.bw.data.models.shared

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
data class StageDrawRawData(

    @SerializedName("D")
    var draw: List<Draw>? = null,

) : Serializable {
    companion object {

        /**
         * Reads codes 0 to 17 from string resources through App.instance, so the application must
         * already be initialized. A null input or any code outside 0..17 returns null; for
         * example, 12 gives the draw_t_20 string and 18 gives null.
         */
        fun getMatchTypeTextValue(integer: Int?): String? {

            return if (integer != null) {
                when (integer) {
                    0 -> App.instance.applicationContext.getString(R.string.draw_unknown_event)
                    1 -> App.instance.applicationContext.getString(R.string.draw_team_vs_team)
                    2 -> App.instance.applicationContext.getString(R.string.draw_male_single_match)
                    3 -> App.instance.applicationContext.getString(R.string.draw_male_double_match)
                    4 -> App.instance.applicationContext.getString(R.string.draw_female_single_match)
                    5 -> App.instance.applicationContext.getString(R.string.draw_female_double_match)
                    6 -> App.instance.applicationContext.getString(R.string.draw_mixed_double_match)
                    7 -> App.instance.applicationContext.getString(R.string.draw_single_match)
                    8 -> App.instance.applicationContext.getString(R.string.draw_double_match)
                    9 -> App.instance.applicationContext.getString(R.string.draw_match_40_overs)
                    10 -> App.instance.applicationContext.getString(R.string.draw_match_45_overs)
                    11 -> App.instance.applicationContext.getString(R.string.draw_match_50_overs)
                    12 -> App.instance.applicationContext.getString(R.string.draw_t_20)
                    13 -> App.instance.applicationContext.getString(R.string.draw_t_20_intl)
                    14 -> App.instance.applicationContext.getString(R.string.draw_odi)
                    15 -> App.instance.applicationContext.getString(R.string.draw_match_x_days)
                    16 -> App.instance.applicationContext.getString(R.string.draw_match_one_day)
                    17 -> App.instance.applicationContext.getString(R.string.draw_icc)
                    else -> null
                }
            } else null
        }
    }

    /**
     * Shares its simple name with com.taltanix.bw.data.models.child.Draw, which is why draws
     * spells out the child type's full name.
     */
    data class Draw(

        @SerializedName("e_type_id")
        var eTypeId: Int? = null,

        @SerializedName("draws")
        var draws: List<com.taltanix.bw.data.models.child.Draw>? = null
    )
}
