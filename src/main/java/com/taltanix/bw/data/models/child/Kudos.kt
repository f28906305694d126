package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The counts are nullable Longs, so null means missing, which is distinct from zero.
 */
data class Kudos(
    @b_2("score")
    val score: Long? = null,
    @b_2("youtube_score")
    val youtubeScore: Long? = null,
    @b_2("youtube_comments")
    val youtubeComments: Long? = null,
    @b_2("youtube_views")
        val youtubeViews: Long ? = null
)  : Serializable
