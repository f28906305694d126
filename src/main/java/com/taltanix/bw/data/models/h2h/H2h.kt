package com.taltanix.bw.data.models.h2h

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable
import java.util.ArrayList

/**
 * Constructed without arguments, this holds an empty teams list and an empty Head2Head, not nulls.
 */
data class H2h(
    @JsonFieldName("teams")
    var teams: ArrayList<H2hTeams> = arrayListOf(),
    @JsonFieldName("h2h")
    var head2Head: Head2Head = Head2Head()
) : Serializable
