package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

class TeamStats : Serializable {
    /**
     * Inner class: serializing a Stage also serializes its enclosing TeamStats.
     */
    inner class Stage : Serializable {
        @JsonFieldName("st_name")
        var stageName: String? = null
        @JsonFieldName("st_id")
        var stageId: String? = null
        @JsonFieldName("pstats")
        var playerStats: List<StageStats>? = null
    }

    @JsonFieldName("stages")
    var stages: ArrayList<Stage>? = null
}
