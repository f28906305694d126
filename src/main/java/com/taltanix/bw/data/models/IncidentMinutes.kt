/*
 * Holds one incident from a match feed, mapped from JSON keys by Gson: the minute with optional
 * added minutes, position, type, one player and a second player under the "_o" keys, plus optional
 * score and assist lists.
 */
package com.taltanix.bw.data.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Java
 * serialization of an instance succeeds only if any Assists objects in the list are serializable
 * too.
 */
data class IncidentMinutes(
    @SerializedName("min")
    var minutes:  Int = 0,
    @SerializedName("min_plus")
    var minutesPlus : Int? = null,
    @SerializedName("id")
    var id : String = "",
    @SerializedName("pos")
    var position :Int = 0,
    @SerializedName("pl_id")
    var playerId : String = "",
    @SerializedName("pl_num")
    var playerNumber : Int = 0,
    @SerializedName("pl_name")
    var playerName : String ="",
    @SerializedName("pl_s_name")
    var playerShortName : String ="",
    @SerializedName("pl_id_o")
    var playerIdOut  :String = "",
    @SerializedName("pl_num_o")
    var layerNumber : Int =0,
    @SerializedName("pl_name_o")
    var playerNameOut : String ="",
    @SerializedName("pl_s_name_o")
    var playerShortNameOut : String ="",
    @SerializedName("type")
    var type : Int = 0,
    @SerializedName("score")
    var mainScore :ArrayList<Int>?= null,
    @SerializedName("assists")
    var assists :ArrayList<Assists>? = null,
): Serializable
