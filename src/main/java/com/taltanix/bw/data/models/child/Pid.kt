package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * id is required and non-null, while pid may be null.
 */
data class Pid
    (
    @b_2("pid")
    val pid: Long?,
  @b_2("id")
    val id: String
) : Serializable
