/*
 * Holds one ball-by-ball commentary entry that Gson fills from snake_case JSON keys, and derives
 * the over number and a ball classification from its raw fields. Both the scoreType and isWicket
 * classifications read only the first element of scoreTypes and pass it through
 * BallByBallTypeEnum.fromId.
 */
package com.taltanix.bw.root.data.models.base.child

import com.taltanix.bw.root.data.enums.BallByBallTypeEnum
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BallByBall : Serializable {
    @SerializedName("balls")
    var balls: String? = null
    @SerializedName("batsman_name")
    var batsmanName: String? = null
    @SerializedName("batsman_score")
    var batsmanScore: String? = null
    @SerializedName("batsman_short_name")
    var batsmanShortName: String? = null
    @SerializedName("bowler_name")
    var bowlerName: String? = null
    @SerializedName("bowler_score")
    var bowlerScore: String? = null
    @SerializedName("bowler_short_name")
    var bowlerShortName: String? = null
    @SerializedName("commentary")
    var commentary: String? = null
    @SerializedName("id")
    var id: String? = null

    @SerializedName("is_ball")
    var isBall: Int? = null

    @SerializedName("score_types")
    var scoreTypes: List<Int>? = null
    @SerializedName("over")
    var over: String? = null
    @SerializedName("runs")
    var runs: Int? = null

    /**
     * Returns the part before the first dot, so "12.4" gives "12"; an over without a dot, such as
     * "12", or a null over gives null.
     */
    val baseOver: String?
        get() {
            if (over?.contains(".") == true) {
                return over!!.split(".")[0]
            }

            return null
        }

    /**
     * A null or empty list maps to UNKNOWN_BALL_BY_BALL_SCORE, and any list entries after the
     * first are ignored.
     */
    val scoreType: BallByBallTypeEnum
        get() {
            return if (scoreTypes.isNullOrEmpty()) {
                BallByBallTypeEnum.UNKNOWN_BALL_BY_BALL_SCORE
            } else BallByBallTypeEnum.fromId(scoreTypes!![0])
        }

    val isPlainComment: Boolean
        get() = scoreType == BallByBallTypeEnum.PLAIN_COMMENT

    /**
     * True only when the first score type is LEG_BYE_OUT or OUT; a null or empty list gives false,
     * which matches the unknown fallback in scoreType.
     */
    val isWicket: Boolean
        get() {
            if (scoreTypes != null) {
                if (!scoreTypes!!.isEmpty()) {
                    val type: BallByBallTypeEnum = BallByBallTypeEnum.fromId(scoreTypes!![0])
                    return type == BallByBallTypeEnum.LEG_BYE_OUT || type == BallByBallTypeEnum.OUT
                }
            }

            return false
        }
}
