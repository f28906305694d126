/*
 * Wraps the Gson key matches as a JVM field so Java reads it directly, defaulting to an empty
 * list.
 */
package com.taltanix.bw.data.models.h2h

import com.taltanix.bw.data.models.api.main.Match
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class Head2Head(
    @JvmField
    @SerializedName("matches")
    var matches: ArrayList<Match> = arrayListOf()
) : Serializable
