/*
 * Gson model holding match, competition and stage ids from the JSON keys id, comp_id and st_id,
 * all nullable.
 */
package com.taltanix.bw.root.data.models.widget

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class OptaWidget(
    @SerializedName("id")
    val matchId: String? = null,

    @SerializedName("comp_id")
    val competitionId: String? = null,

    @SerializedName("st_id")
    val stageId: String? = null
) : Serializable
