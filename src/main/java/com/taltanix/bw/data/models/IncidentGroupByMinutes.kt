/*
 * One minute bucket, a key plus its incidents; with no SerializedName, JSON keys must equal
 * property names.
 */
package com.taltanix.bw.data.models

import java.io.Serializable

data class IncidentGroupByMinutes(
    var minutesKey: String? = null,
    var incidentMinutes: ArrayList<IncidentMinutes> = arrayListOf()
) : Serializable
