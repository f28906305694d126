/*
 * Links a stage id to a nullable expanded flag; both start null.
 */
package com.taltanix.bw.data.models.adapter

data class ExpandedStageId(
    var stageId: String? = null,
    var expanded: Boolean? = null
)
