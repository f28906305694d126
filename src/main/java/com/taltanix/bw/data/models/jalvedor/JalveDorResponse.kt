/*
 * Holds the single URL key, and url stays null when that key is missing.
 */
package com.taltanix.bw.data.models.jalvedor

import com.google.gson.annotations.SerializedName

data class JalveDorResponse(
        @SerializedName("URL")
        val url: String? = null
) {
    override fun toString(): String {
        return "JalveDorResponse(url=$url)"
    }
}
