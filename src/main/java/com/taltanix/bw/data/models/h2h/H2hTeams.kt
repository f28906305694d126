package com.taltanix.bw.data.models.h2h

import com.taltanix.bw.data.models.api.main.Match
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable
import java.util.ArrayList

/**
 * Id and name may be null; position defaults to zero and matches to an empty list.
 */
data class H2hTeams(
    @JsonFieldName("id")
    var teamId: String? = null,
    @JsonFieldName("name")
    var teamName: String? = null,
    @JsonFieldName("pos")
    var positionOfTeam: Int = 0,
    @JsonFieldName("matches")
    var matches: ArrayList<Match> = arrayListOf()
) : Serializable
