/*
 * Lists a team's stages, and each stage has a name, an id and a pstats list of StageStats, so a
 * single stage fans out into per-category ranked stats.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TeamStats : Serializable {
    inner class Stage : Serializable {
        @SerializedName("st_name")
        var stageName: String? = null
        @SerializedName("st_id")
        var stageId: String? = null
        @SerializedName("pstats")
        var playerStats: List<StageStats>? = null
    }

    @SerializedName("stages")
    var stages: ArrayList<Stage>? = null
}
