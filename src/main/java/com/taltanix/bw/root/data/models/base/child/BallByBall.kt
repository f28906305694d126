package com.taltanix.bw.root.data.models.base.child

import com.taltanix.bw.root.data.enums.BallByBallTypeEnum
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

open class BallByBall : Serializable {
    @b_2("balls")
    var balls: String? = null
    @b_2("batsman_name")
    var batsmanName: String? = null
    @b_2("batsman_score")
    var batsmanScore: String? = null
    @b_2("batsman_short_name")
    var batsmanShortName: String? = null
    @b_2("bowler_name")
    var bowlerName: String? = null
    @b_2("bowler_score")
    var bowlerScore: String? = null
    @b_2("bowler_short_name")
    var bowlerShortName: String? = null
    @b_2("commentary")
    var commentary: String? = null
    @b_2("id")
    var id: String? = null

    @b_2("is_ball")
    var isBall: Int? = null

    @b_2("score_types")
    var scoreTypes: List<Int>? = null
    @b_2("over")
    var over: String? = null
    @b_2("runs")
    var runs: Int? = null

    /**
     * Keeps only the text before the first dot, so "12.3" gives "12". An over with no dot, or a
     * null over, gives null.
     */
    val baseOver: String?
        get() {
            if (over?.contains(".") == true) {
                return over!!.split(".")[0]
            }

            return null
        }

    /**
     * Only the first entry of scoreTypes is read. A null or empty list gives
     * UNKNOWN_BALL_BY_BALL_SCORE.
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
     * Reads the same first entry as scoreType. It is true only for OUT or LEG_BYE_OUT, and false
     * for a null or empty list.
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
