/*
 * Gson maps the "matches" array to stages and "featured_matches" to featuredMatches, both of which
 * stay null when their keys are absent.
 */
package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ScoreRawDataV3 {

    @SerializedName("matches")
    var stages: ArrayList<Stage>? = null
        private set

    @SerializedName("featured_matches")
    var featuredMatches: ArrayList<Match>? = null
        private set
}
