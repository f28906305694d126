/*
 * Gson model of a notification's data payload: every field is nullable and stays null when its key
 * is absent, and score nests a Score of string parts.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class NotificationData {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("sport")
    var sport: Long? = null

    @SerializedName("teams")
    var teams: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("stage_id")
    var stageId: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("message_detail")
    var messageDetail: String? = null

    @SerializedName("match_id")
    var matchId: String? = null

    @SerializedName("score")
    var score: Score? = null

    @SerializedName("incidents")
    var incidents: ArrayList<String>? = null

    @SerializedName("sound")
    var sound: String? = null

    /**
     * Each score part, such as main, set or penalty, is kept as an unparsed string.
     */
    class Score {
        @SerializedName("main")
        var main: String? = null

        @SerializedName("set")
        var set: String? = null

        @SerializedName("tiebreak")
        var tiebreak: String? = null

        @SerializedName("correction")
        var correction: String? = null

        @SerializedName("penalty")
        var penalty: String? = null
    }
}
