/*
 * Holds a team as Gson reads it from JSON and gives it value equality over its five fields, so
 * lists and sets of teams compare by content.
 */
package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Arrays

open class CoreTeam : Serializable {

    @SerializedName("id")
    var teamId: String? = null

    @SerializedName("name")
    var teamName: String? = null

    @SerializedName("s_name")
    var teamNameShort: String? = null

    @SerializedName("cid")
    var countryId: String? = null

    @SerializedName("cname")
    var countryName: String? = null

    /**
     * An instance of any CoreTeam subclass can equal this one when all five fields match, since
     * the check uses is and not the exact class.
     */
    override fun equals(obj: Any?): Boolean {

        if (this === obj) {
            return true
        }
        if (obj !is CoreTeam) {
            return false
        }
        return teamId == obj.teamId && teamName == obj.teamName && teamNameShort == obj.teamNameShort && countryId == obj.countryId && countryName == obj.countryName
    }

    /**
     * Hashes the same five fields that equals compares, so equal teams share a hash code as
     * hash-based sets and maps require.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf(teamId, teamName, teamNameShort, countryId, countryName))
    }
}
