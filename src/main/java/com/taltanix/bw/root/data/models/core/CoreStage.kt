/*
 * Holds a stage as Gson maps it from JSON with short keys, with stageOrder and sportId as numbers
 * and the other fields as strings.
 */
package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CoreStage : Serializable {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("st_id")
    var stageId: String? = null
    @SerializedName("st_name")
    var stageName: String? = null
    @SerializedName("st_code")
    var stageCode: String? = null
    @SerializedName("st_order")
    var stageOrder: Int? = null
    @SerializedName("s_id")
    var sportId: Int? = null
    @SerializedName("s_code")
    var sportCode: String? = null
    @SerializedName("c_id")
    var countryId: String? = null
    @SerializedName("c_name")
    var countryName: String? = null

    // Falls back to the plain id when no stage id is set
    fun getSafeStageId(): String? {

        // An empty stageId counts as unset too: for stageId "" and id "12" the result is "12", and
        // if both are null, null is returned.
        var id = stageId
        if (id == null || id.isEmpty()) {
            id = this.id
        }
        return id
    }
}
