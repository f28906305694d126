package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * JSON player model. Country keys are "cid" and "cname", not the "c_id" and "c_name" used by
 * matches and stages.
 */
open class CorePlayer : Serializable {
    @JsonFieldName("id")
    var playerId: String? = null
    @JsonFieldName("name")
    var playerName: String? = null
    @JsonFieldName("cid")
    var countryId: String? = null
    @JsonFieldName("cname")
    var countryName: String? = null
    @JsonFieldName("date_of_birth")
    var dateOfBirth: String? = null
    @JsonFieldName("pos")
    var position: Int? = null
    @JsonFieldName("weight")
    var weight: String? = null
    @JsonFieldName("height")
    var height: String? = null
    @JsonFieldName("age")
    var age: String? = null
    @JsonFieldName("cflag")
    var countryFlag: String? = null
}
