package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as b_2

/**
 * This class is used for parsing json to kotlin object
 */

data class SubEvent(
    @b_2("desc") val description: String?,
    @b_2("desc_2") val description2: String?,
    @b_2("event_type") val eventType: String?,
    @b_2("events") val subEvents: ArrayList<SubEvent>?,
    @b_2("is_scoring") val isScoring: Int?,
    @b_2("player_name") val playerName: String?,
    @b_2("score") val score: ArrayList<Int>?,
    @b_2("team_number") val teamNumber: Int?
)
