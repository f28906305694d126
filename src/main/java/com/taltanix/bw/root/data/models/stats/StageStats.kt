package com.taltanix.bw.root.data.models.stats

import com.taltanix.bw.root.data.enums.StageStatsEnum
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

class StageStats : Serializable {
    @JsonFieldName("name")
    var name: StageStatsEnum? = null
    @JsonFieldName("stats")
    var stats: List<Stat>? = null

    /**
     * Inner class, so each instance holds its enclosing StageStats, and serializing one also
     * serializes that parent.
     */
    inner class Participant : Serializable {
        @JsonFieldName("id")
        var id: String? = null

        @JsonFieldName("name")
        var name: String? = null
    }

    inner class Team : Serializable {
        @JsonFieldName("id")
        var id: String? = null

        @JsonFieldName("name")
        var name: String? = null
    }

    /**
     * Ranking is a String, so sorting on it as text puts "10" before "9".
     */
    inner class Stat : Serializable {
        @JsonFieldName("stat")
        var stat: String? = null
        @JsonFieldName("ranking")
        var ranking: String? = null

        @JsonFieldName("participant")
        var participant: Participant? = null
        @JsonFieldName("team")
        var team: Team? = null
    }
}
