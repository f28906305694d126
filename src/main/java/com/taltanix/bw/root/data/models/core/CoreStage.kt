package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

open class CoreStage : Serializable {
    @JsonFieldName("id")
    var id: String? = null
    @JsonFieldName("st_id")
    var stageId: String? = null
    @JsonFieldName("st_name")
    var stageName: String? = null
    @JsonFieldName("st_code")
    var stageCode: String? = null
    @JsonFieldName("st_order")
    var stageOrder: Int? = null
    @JsonFieldName("s_id")
    var sportId: Int? = null
    @JsonFieldName("s_code")
    var sportCode: String? = null
    @JsonFieldName("c_id")
    var countryId: String? = null
    @JsonFieldName("c_name")
    var countryName: String? = null

    // Falls back to the plain id when no stage id is set
    fun getSafeStageId(): String? {

        // An empty stage id also falls back to id, so the result is null only when both are unset.
        var id = stageId
        if (id == null || id.isEmpty()) {
            id = this.id
        }
        return id
    }
}
