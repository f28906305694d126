/*
 * Pairs a numeric pid with a string id, both read from JSON.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Pid
    (
    @SerializedName("pid")
    val pid: Long?,
  @SerializedName("id")
    val id: String
) : Serializable
