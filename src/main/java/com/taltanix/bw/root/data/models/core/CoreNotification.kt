/*
 * Builds a notification from the data map of a Firebase RemoteMessage and decodes its packed
 * strings on demand. parseNotification copies ten string keys into the fields, leaving null for
 * any absent key, and stamps the local receive time. score is a JSON object whose main and penalty
 * fields hold text such as "2-[3]", teams holds text such as "A-[B]", and square brackets mark the
 * side to highlight. Each derived getter reparses its source string on every call and returns null
 * or false when that source is null or has no hyphen.
 */
package com.taltanix.bw.root.data.models.core

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.io.Serializable

class CoreNotification : Serializable {
    var matchId: String? = null
    var stageId: String? = null
    var sportId: String? = null
    var body1: String? = null
    var body2: String? = null
    var score: String? = null
    var status: String? = null
    var title: String? = null
    var teams: String? = null
    var type: String? = null
    var timeStamp: Long = 0

    //------------score--------------
    val isTypeScoreGoal: Boolean
        get() = type != null && type!!.contains("score") && score != null && score!!.contains("main") && !score!!.contains("penalty")

    //------------red_card-------------
    val isTypeRedCard: Boolean
        get() = type != null && type!!.contains("red_card")

    //--------------main------------------

    class Score {
        // Gson target for the score JSON; each field holds a "home-away" string in which brackets
        // may mark one side.
        var main: String? = null
        var penalty: String? = null
    }

    val homeScore: String?
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            // For main "[2]-1", splitting on "-" gives "[2]" and "1", so homeScore is "2" and
            // isHomeScoreHighlight is true.
            return if (scores != null && scores.main != null && scores.main!!.contains("-")) {
                scores.main!!.split("-")[0].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val isHomeScoreHighlight: Boolean
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            return if (scores != null && scores.main != null && scores.main!!.contains("-")) {
                scores.main!!.split("-")[0].contains("[")
            } else {
                false
            }
        }

    val awayScore: String?
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            return if (scores != null && scores.main != null && scores.main!!.contains("-")) {
                // Only the second piece is used, so for main "1-[2]" awayScore is "2" and
                // isAwayScoreHighlight is true.
                scores.main!!.split("-")[1].replace("[", "").replace("]", "")
            } else {
                null
            }
        }

    val isAwayScoreHighlight: Boolean
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            return if (scores != null && scores.main != null && scores.main!!.contains("-")) {
                scores.main!!.split("-")[1].contains("[")
            } else {
                false
            }
        }

    //------------teams-----------------

    // The hyphen beside a highlight's bracket parts the two teams, so a hyphen inside a name stays
    // in it. With no bracket, the first hyphen parts them.
    private val teamParts: List<String>
        get() = teams!!.split(Regex("(?<=])-|-(?=\\[)")).takeIf { it.size == 2 } ?: teams!!.split("-", limit = 2)

    /**
     * The hyphen check guards teamParts, which dereferences teams without a null test; for
     * "Alpha-One-[Beta]" homeTeam is "Alpha-One" and awayTeam "Beta", while for "Alpha-Beta-Gamma"
     * the two-part limit gives "Alpha" and "Beta-Gamma".
     */
    val homeTeam: String?
        get() = if (teams != null && teams!!.contains("-")) {
            teamParts[0].replace("[", "").replace("]", "")
        } else {
            null
        }

    val isHomeTeamHighlight: Boolean
        get() = if (teams != null && teams!!.contains("-")) {
            // True only when the home part kept its bracket after the split, as in "[Alpha]-Beta".
            teamParts[0].contains("[")
        } else {
            false
        }

    val awayTeam: String?
        get() = if (teams != null && teams!!.contains("-")) {
            teamParts[1].replace("[", "").replace("]", "")
        } else {
            null
        }

    val isAwayTeamHighlight: Boolean
        get() = if (teams != null && teams!!.contains("-")) {
            teamParts[1].contains("[")
        } else {
            false
        }

    //--------------penalty----------

    val homePenalty: String?
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            // Parsed as main is, but from the penalty field: for "4-[5]" homePenalty is "4" and
            // awayPenalty is "5".
            return if (scores != null && scores.penalty != null && scores.penalty!!.contains("-")) {
                scores.penalty!!.split("-")[0].replace("[", "").replace("]", "")
            } else {
                null
            }

        }

    val awayPenalty: String?
        get() {
            val scores = Gson().fromJson(score, Score::class.java)
            return if (scores != null && scores.penalty != null && scores.penalty!!.contains("-")) {
                scores.penalty!!.split("-")[1].replace("[", "").replace("]", "")
            } else {
                null
            }

        }


    companion object {
        /**
         * Reads one key from the message's string data map; a missing key gives null.
         */
        private fun getFieldData(message: RemoteMessage, key: String): String? {
            return message.data[key]
        }

        fun parseNotification(remoteMessage: RemoteMessage): CoreNotification {
            val coreNotification = CoreNotification()
            coreNotification.matchId =
                getFieldData(remoteMessage, "match_id")
            coreNotification.stageId =
                getFieldData(remoteMessage, "stage_id")
            coreNotification.sportId =
                getFieldData(remoteMessage, "sport")
            coreNotification.body1 =
                getFieldData(remoteMessage, "body1")
            coreNotification.body2 =
                getFieldData(remoteMessage, "body2")
            coreNotification.score =
                getFieldData(remoteMessage, "score")
            coreNotification.status =
                getFieldData(remoteMessage, "status")
            coreNotification.title =
                getFieldData(remoteMessage, "title")
            coreNotification.teams =
                getFieldData(remoteMessage, "teams")
            coreNotification.type =
                getFieldData(remoteMessage, "type")
            // The time comes from the device clock when parsed, not from any value carried in the
            // message.
            coreNotification.timeStamp = System.currentTimeMillis()

            return coreNotification
        }
    }

}
