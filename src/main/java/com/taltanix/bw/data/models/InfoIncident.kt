/*
 * Holds one match incident read from JSON by Gson under the keys in each SerializedName, and is
 * Serializable so it can be passed whole. Each check method compares the raw typeOfIncident code
 * with two IncidentType values, pairing a regular incident with its extra-time, shootout or
 * penalty variant.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.enums.IncidentType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so fields
 * missing from the JSON keep defaults such as minutes 0 or mainScore null.
 */
data class InfoIncident(
    @SerializedName("period") var period: String? = null,
    @SerializedName("incidentMinute") var incidentMinute: String? = null,
    @SerializedName("min") var minutes: Int = 0,
    @SerializedName("min_plus") var minutesPlus: Int? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("pos") var position: Int = 0,
    @SerializedName("pl_id") var playerId: String? = null,
    @SerializedName("pl_num") var playerNumber: Int = 0,
    @SerializedName("pl_name") var playerName: String = "",
    @SerializedName("pl_s_name") var playerShortName: String = "",
    @SerializedName("pl_id_o") var playerIdOut: String? = null,
    @SerializedName("pl_num_o") var playerNumberOut: Int = 0,
    @SerializedName("pl_name_o") var playerNameOut: String = "",
    @SerializedName("pl_s_name_o") var playerShortNameOut: String = "",
    @SerializedName("type") var typeOfIncident: Int = 0,
    @SerializedName("score") var mainScore: ArrayList<Int>? = null,
    @SerializedName("assists") var assists: ArrayList<Assists>? = ArrayList(),
    var periodSize: Int = 0,
) : Serializable {

    /**
     * Own goals in regular and extra time both count.
     */
    fun isOwnGoal(): Boolean {

        return typeOfIncident == IncidentType.OWN_GOAL.value
                || typeOfIncident == IncidentType.EXTRA_TIME_OWN_GOAL.value
    }

    /**
     * Shootout penalties also count here.
     */
    fun isPenalty(): Boolean {


        return typeOfIncident == IncidentType.PENALTY.value
                || typeOfIncident == IncidentType.SHOOTOUT_PENALTY.value
    }

    /**
     * Covers missed in-game and shootout penalties alike.
     */
    fun isPenaltyMissed(): Boolean {


        return typeOfIncident == IncidentType.MISSED_PENALTY.value
                || typeOfIncident == IncidentType.SHOOTOUT_MISSED_PENALTY.value
    }

    /**
     * True when VAR cancelled a goal or a penalty goal.
     */
    fun isVarNoGoal(): Boolean {


        return typeOfIncident == IncidentType.VAR_CANCELED_GOAL.value
                || typeOfIncident == IncidentType.VAR_CANCELLED_PENALTY_GOAL.value
    }
}
