package com.taltanix.bw.data.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; minutesPlus,
 * mainScore and assists stay null unless set. Java serialization needs every Assists element to be
 * Serializable too.
 */
data class IncidentMinutes(
    @b_2("min")
    var minutes:  Int = 0,
    @b_2("min_plus")
    var minutesPlus : Int? = null,
    @b_2("id")
    var id : String = "",
    @b_2("pos")
    var position :Int = 0,
    @b_2("pl_id")
    var playerId : String = "",
    @b_2("pl_num")
    var playerNumber : Int = 0,
    @b_2("pl_name")
    var playerName : String ="",
    @b_2("pl_s_name")
    var playerShortName : String ="",
    @b_2("pl_id_o")
    var playerIdOut  :String = "",
    @b_2("pl_num_o")
    var layerNumber : Int =0,
    @b_2("pl_name_o")
    var playerNameOut : String ="",
    @b_2("pl_s_name_o")
    var playerShortNameOut : String ="",
    @b_2("type")
    var type : Int = 0,
    @b_2("score")
    var mainScore :ArrayList<Int>?= null,
    @b_2("assists")
    var assists :ArrayList<Assists>? = null,
): Serializable
