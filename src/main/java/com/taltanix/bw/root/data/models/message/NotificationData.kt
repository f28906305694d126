package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so readers must handle each one being absent.
 */
class NotificationData {
    @b_2("type")
    var type: String? = null

    /**
     * sport is a Long here, while request classes carry sport as Int.
     */
    @b_2("sport")
    var sport: Long? = null

    @b_2("teams")
    var teams: String? = null

    @b_2("status")
    var status: String? = null

    @b_2("stage_id")
    var stageId: String? = null

    @b_2("message")
    var message: String? = null

    @b_2("message_detail")
    var messageDetail: String? = null

    @b_2("match_id")
    var matchId: String? = null

    @b_2("score")
    var score: Score? = null

    @b_2("incidents")
    var incidents: ArrayList<String>? = null

    @b_2("sound")
    var sound: String? = null

    /**
     * Every score part is kept as a nullable String.
     */
    class Score {
        @b_2("main")
        var main: String? = null

        @b_2("set")
        var set: String? = null

        @b_2("tiebreak")
        var tiebreak: String? = null

        @b_2("correction")
        var correction: String? = null

        @b_2("penalty")
        var penalty: String? = null
    }
}
