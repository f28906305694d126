/*
 * Gson maps one team entry here: id and name stay null when absent, pos falls back to 0, and
 * matches falls back to an empty list.
 */
package com.taltanix.bw.data.models.h2h

import com.taltanix.bw.data.models.api.main.Match
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class H2hTeams(
    @SerializedName("id")
    var teamId: String? = null,
    @SerializedName("name")
    var teamName: String? = null,
    @SerializedName("pos")
    var positionOfTeam: Int = 0,
    @SerializedName("matches")
    var matches: ArrayList<Match> = arrayListOf()
) : Serializable
