/*
 * Builds an integer bit mask of notification choices for a sport and a type. Each choice has its
 * own power-of-two constant. getCurrentSettings starts from four bits that are always on, then ORs
 * in one more bit for each f_2.m check on the sport and a key that returns true. Match start is
 * the one choice read another way. Stage types skip every check and get a single fixed number.
 */
package com.taltanix.bw.data.models.notification

import app.jalvedor.Prefs
import com.bumptech.glide.f_2
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type

object NotificationSettings {
    /**
     * Each constant is a different single bit, so ORing any mix of them never blends values, and
     * any one of them can be tested again with an AND.
     */
    private const val SCORE_CHANGE = 1
    private const val MATCH_START = 2
    private const val PERIOD_END = 4
    private const val MATCH_END = 8
    private const val RED_CARD = 16
    private const val YELLOW_CARD = 32
    private const val PERIOD_START = 64
    private const val PENALTY_AWARDED = 128
    private const val PENALTY_MISSED = 256
    private const val MATCH_REMINDER = 512
    private const val LINEUPS_AVAILABLE = 1024
    private const val CORNER_KICK = 2048
    private const val GOAL_SCORER = 4096
    private const val END_OF_OVER = 8192
    private const val FALL_OF_WICKET = 16384
    private const val COIN_TOSS = 32768
    private const val MATCH_UPDATE = 65536
    private const val MATCH_TEAM_MILESTONE = 1048576
    private const val MATCH_PLAYER_MILESTONE = 2097152
    private const val NOTIFICATION_UPDATES = 4194304
    private const val HIGHLIGHTS_AVAILABLE = 8388608
    private const val GLOBAL_SETTING_FLAG = 1073741824 // 1 << 30

    /**
     * With every check false, the result is 1073741824 + 8388608 + 1024 + 512 = 1082131968, and a
     * true score-change check alone adds 1 to give 1082131969. JvmStatic lets Java call this on
     * NotificationSettings without going through INSTANCE.
     */
    @JvmStatic
    fun getCurrentSettings(sport: Sport?, type: Type?): Int {
        // Stage type always returns a fixed default setting
        if(type == Type.STAGE) return 1085384287

        // Flags that are always set
        var setting = GLOBAL_SETTING_FLAG or HIGHLIGHTS_AVAILABLE or LINEUPS_AVAILABLE or MATCH_REMINDER
        // Coin toss
        if (f_2.m(sport, "NOTIFICATION_COIN_TOSS")) {
            setting = setting or COIN_TOSS
        }
        // End of over
        if (f_2.m(sport, "NOTIFICATION_END_OF_OVER")) {
            setting = setting or END_OF_OVER
        }
        // Fall of wicket
        if (f_2.m(sport, "NOTIFICATION_FALL_OF_WICKET")) {
            setting = setting or FALL_OF_WICKET
        }
        // Match start
        if (Prefs.getBooleanDefaultTrue(
                f_2.j(
                    sport,
                    "NOTIFICATION_MATCH_START"
                )
            )
        ) {
            setting = setting or MATCH_START
        }
        // Match player milestone
        if (f_2.m(sport, "NOTIFICATION_MATCH_PLAYER_MILESTONE")) {
            setting = setting or MATCH_PLAYER_MILESTONE
        }
        // Match team milestone
        if (f_2.m(sport, "NOTIFICATION_MATCH_TEAM_MILESTONE")) {
            setting = setting or MATCH_TEAM_MILESTONE
        }
        // Match update
        if (f_2.m(sport, "NOTIFICATION_MATCH_UPDATE")) {
            setting = setting or MATCH_UPDATE
        }
        // Match end
        if (f_2.m(sport, "NOTIFICATION_MATCH_END")) {
            setting = setting or MATCH_END
        }
        // Notification updates
        if (f_2.m(sport, "NOTIFICATION_UPDATES")) {
            setting = setting or NOTIFICATION_UPDATES
        }
        // Match period start
        if (f_2.m(sport, "NOTIFICATION_MATCH_PERIOD_START")) {
            setting = setting or PERIOD_START
        }
        // Match period end
        if (f_2.m(sport, "NOTIFICATION_MATCH_PERIOD_END")) {
            setting = setting or PERIOD_END
        }
        // Match red card
        if (f_2.m(sport, "NOTIFICATION_MATCH_RED_CARDS")) {
            setting = setting or RED_CARD
        }
        // Match score change
        if (f_2.m(sport, "NOTIFICATION_MATCH_SCORE_CHANGES")) {
            setting = setting or SCORE_CHANGE
        }
        return setting
    }
}
