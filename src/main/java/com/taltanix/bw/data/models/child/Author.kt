/*
 * Gson-mapped Serializable author record whose four fields are mutable, nullable Strings that stay
 * null when their JSON key is absent.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Author(
        @SerializedName("name") var name: String? = null,
        @SerializedName("username") var username: String? = null,
        @SerializedName("userid") var userid: String? = null,
        @SerializedName("url") var url: String? = null) : Serializable
