/*
 * Describes one stat category, named by a StageStatsEnum, together with its list of entries. Each
 * Stat carries a stat string and a ranking string, and it may point to a participant and a team.
 * The participant and the team each hold only an id and a name as strings.
 */
package com.taltanix.bw.root.data.models.stats

import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StageStats : Serializable {
    @SerializedName("name")
    var name: StageStatsEnum? = null
    @SerializedName("stats")
    var stats: List<Stat>? = null

    /**
     * These nested types are declared inner, so each instance keeps a reference to an enclosing
     * StageStats. Java serialization writes that enclosing object along with the instance.
     */
    inner class Participant : Serializable {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null
    }

    inner class Team : Serializable {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null
    }

    inner class Stat : Serializable {
        @SerializedName("stat")
        var stat: String? = null
        @SerializedName("ranking")
        var ranking: String? = null

        @SerializedName("participant")
        var participant: Participant? = null
        @SerializedName("team")
        var team: Team? = null
    }
}
