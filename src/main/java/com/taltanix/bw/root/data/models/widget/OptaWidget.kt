package com.taltanix.bw.root.data.models.widget

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every identifier is kept as a string and defaults to null, so any of them may be missing.
 */
data class OptaWidget(
    @b_2("id")
    val matchId: String? = null,

    @b_2("comp_id")
    val competitionId: String? = null,

    @b_2("st_id")
    val stageId: String? = null
) : Serializable
