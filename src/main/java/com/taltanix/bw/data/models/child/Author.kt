package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field defaults to null, so any subset may be missing.
 */
data class Author(
        @b_2("name") var name: String? = null,
        @b_2("username") var username: String? = null,
        @b_2("userid") var userid: String? = null,
        @b_2("url") var url: String? = null) : Serializable
