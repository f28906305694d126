/*
 * Models a draw as Gson reads it: a round type code, events grouped into inner lists, and child
 * draws of the same type, so a whole tree is reached by following draws from the top. The
 * companion turns a round type code into localized text, and RoundType gives two of those codes
 * names for comparison.
 */
package com.taltanix.bw.data.models.child

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Draw(

    /**
     * Type of event round
     */
    @SerializedName("round_type")
    var roundType: Int? = null,

    /**
     * List of events for draw
     */
    @SerializedName("events")
    var events: ArrayList<ArrayList<Event>>? = null,

    /**
     * List of nested [Draw]
     */
    @SerializedName("draws")
    var draws: List<Draw>? = null
) : Serializable {

    /**
     * Its ids use the same numbering as roundType, so comparing roundType with RoundType.FINAL.id
     * tells whether a draw is that round, and getRoundTypeTextValue(RoundType.SMALL.id) passes 19
     * and resolves draw_round_type_19.
     */
    enum class RoundType(val id: Int) {
        FINAL(9),
        SMALL(19)
    }

    /**
     * Lives on the class so callers can label any code without a Draw instance, for example
     * Draw.getRoundTypeTextValue(draw.roundType).
     */
    companion object {

        /**
         * Maps a roundType code to its string resource. Codes 1 to 21 map to draw_round_type_01 to
         * draw_round_type_21. Null or any other code returns null. Resolving through
         * App.instance.applicationContext means the text follows that context's current locale.
         */
        fun getRoundTypeTextValue(integer: Int?): String? {

            // Checks run top to bottom and the first equal literal returns, so a code of 9 fails
            // eight checks and returns the draw_round_type_09 text; supporting another code needs
            // both a new check and a new string resource.
            if (integer == 1) return App.instance.applicationContext.getString(R.string.draw_round_type_01)
            if (integer == 2) return App.instance.applicationContext.getString(R.string.draw_round_type_02)
            if (integer == 3) return App.instance.applicationContext.getString(R.string.draw_round_type_03)
            if (integer == 4) return App.instance.applicationContext.getString(R.string.draw_round_type_04)
            if (integer == 5) return App.instance.applicationContext.getString(R.string.draw_round_type_05)
            if (integer == 6) return App.instance.applicationContext.getString(R.string.draw_round_type_06)
            if (integer == 7) return App.instance.applicationContext.getString(R.string.draw_round_type_07)
            if (integer == 8) return App.instance.applicationContext.getString(R.string.draw_round_type_08)
            if (integer == 9) return App.instance.applicationContext.getString(R.string.draw_round_type_09)
            if (integer == 10) return App.instance.applicationContext.getString(R.string.draw_round_type_10)
            if (integer == 11) return App.instance.applicationContext.getString(R.string.draw_round_type_11)
            if (integer == 12) return App.instance.applicationContext.getString(R.string.draw_round_type_12)
            if (integer == 13) return App.instance.applicationContext.getString(R.string.draw_round_type_13)
            if (integer == 14) return App.instance.applicationContext.getString(R.string.draw_round_type_14)
            if (integer == 15) return App.instance.applicationContext.getString(R.string.draw_round_type_15)
            if (integer == 16) return App.instance.applicationContext.getString(R.string.draw_round_type_16)
            if (integer == 17) return App.instance.applicationContext.getString(R.string.draw_round_type_17)
            if (integer == 18) return App.instance.applicationContext.getString(R.string.draw_round_type_18)
            if (integer == 19) return App.instance.applicationContext.getString(R.string.draw_round_type_19)
            if (integer == 20) return App.instance.applicationContext.getString(R.string.draw_round_type_20)
            if (integer == 21) return App.instance.applicationContext.getString(R.string.draw_round_type_21)

            // Callers must treat null as no label, which is also what they get when round_type was
            // absent from the JSON.
            return null
        }

    }

}
