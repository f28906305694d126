/*
 * Holds one team's lineup as decoded by Gson, with the annotated JSON keys filling separate player
 * lists for starters, substitutes, injured, suspended, coaches and the full squad.
 */
package com.taltanix.bw.data.models

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Serializable, like each nested LineupPlayer, so a whole lineup can go through Java
 * serialization.
 */
data class LineUp(
    @SerializedName("pos") val teamPosition: Int = 0,
    @SerializedName("starting") val startingList: ArrayList<LineupPlayer> = arrayListOf(),
    @SerializedName("substitutes") val substitutesList: ArrayList<LineupPlayer> = arrayListOf(),
    @SerializedName("injured") val injuredList: ArrayList<LineupPlayer> = arrayListOf(),
    @SerializedName("suspended") val suspendedList: ArrayList<LineupPlayer> = arrayListOf(),
    @SerializedName("coaches") val coachesList: ArrayList<LineupPlayer> = arrayListOf(),
    @SerializedName("squad") val squad: ArrayList<LineupPlayer> = arrayListOf(),
) : Serializable
