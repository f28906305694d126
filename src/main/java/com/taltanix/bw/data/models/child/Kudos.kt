/*
 * Carries a score and YouTube counters, mapped from snake_case JSON keys.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each count is a nullable Long, left null when its key is missing.
 */
data class Kudos(
    @SerializedName("score")
    val score: Long? = null,
    @SerializedName("youtube_score")
    val youtubeScore: Long? = null,
    @SerializedName("youtube_comments")
    val youtubeComments: Long? = null,
    @SerializedName("youtube_views")
        val youtubeViews: Long ? = null
)  : Serializable
