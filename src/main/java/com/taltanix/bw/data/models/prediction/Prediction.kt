package com.taltanix.bw.data.models.prediction

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

class Prediction : Serializable {
    @JsonFieldName(value = "ID")
    var id: Long? = null

    @JsonFieldName(value = "MatchID")
    var matchID: String? = null

    @JsonFieldName(value = "Voted")
    var voted: String? = null

    @JsonFieldName(value = "OneXTwo")
    var oneXTwo: OneXTwo? = null

    class OneXTwo : Serializable {
        @JsonFieldName(value = "x")
        var x: Int? = null

        @JsonFieldName(value = "xper")
        var xper: Int? = null

        /**
         * The JSON keys "1" and "2" are not valid Kotlin names, so these properties carry an
         * underscore and the annotation supplies the real key.
         */
        @JsonFieldName(value = "1")
        var _1: Int? = null

        @JsonFieldName(value = "1per")
        var _1per: Int? = null

        @JsonFieldName(value = "2")
        var _2: Int? = null

        @JsonFieldName(value = "2per")
        var _2per: Int? = null
    }
}
