package com.taltanix.bw.data.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every list defaults to an empty ArrayList and teamPosition to 0, so a lineup can be built
 * without any of these values.
 */
data class LineUp(
    @JsonFieldName("pos") val teamPosition: Int = 0,
    @JsonFieldName("starting") val startingList: ArrayList<LineupPlayer> = arrayListOf(),
    @JsonFieldName("substitutes") val substitutesList: ArrayList<LineupPlayer> = arrayListOf(),
    @JsonFieldName("injured") val injuredList: ArrayList<LineupPlayer> = arrayListOf(),
    @JsonFieldName("suspended") val suspendedList: ArrayList<LineupPlayer> = arrayListOf(),
    @JsonFieldName("coaches") val coachesList: ArrayList<LineupPlayer> = arrayListOf(),
    @JsonFieldName("squad") val squad: ArrayList<LineupPlayer> = arrayListOf(),
) : Serializable
