/*
 * Holds one prediction record as read by Gson, with each SerializedName mapping a JSON key onto a
 * property. Every field is nullable and stays null when its key is absent. Being Serializable lets
 * the record travel whole, together with its nested OneXTwo.
 */
package com.taltanix.bw.data.models.prediction

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Prediction : Serializable {
    @SerializedName(value = "ID")
    var id: Long? = null

    @SerializedName(value = "MatchID")
    var matchID: String? = null

    @SerializedName(value = "Voted")
    var voted: String? = null

    @SerializedName(value = "OneXTwo")
    var oneXTwo: OneXTwo? = null

    class OneXTwo : Serializable {
        @SerializedName(value = "x")
        var x: Int? = null

        @SerializedName(value = "xper")
        var xper: Int? = null

        /**
         * Kotlin names cannot start with a digit, so the JSON keys "1" and "2" are bound to _1 and
         * _2.
         */
        @SerializedName(value = "1")
        var _1: Int? = null

        @SerializedName(value = "1per")
        var _1per: Int? = null

        @SerializedName(value = "2")
        var _2: Int? = null

        @SerializedName(value = "2per")
        var _2per: Int? = null
    }
}
