/*
 * Holds the Gson-mapped team list and head-to-head match list from keys teams and h2h, both
 * defaulting to empty.
 */
package com.taltanix.bw.data.models.h2h

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class H2h(
    @SerializedName("teams")
    var teams: ArrayList<H2hTeams> = arrayListOf(),
    @SerializedName("h2h")
    var head2Head: Head2Head = Head2Head()
) : Serializable
