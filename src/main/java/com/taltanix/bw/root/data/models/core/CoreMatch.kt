/*
 * Holds a match as Gson reads it from JSON with short keys, with its teams list typed to a
 * subclass of CoreTeam. The side getters pick entries out of teams by list size alone: two entries
 * are read as one team per side, four as two players per side, and any other size, or a null list,
 * makes each of them return null. The status fields stay raw ints and are turned into enums only
 * when matchOverallStatus or matchStatus is read.
 */
package com.taltanix.bw.root.data.models.core

import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.enums.match.MatchStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class CoreMatch<T : CoreTeam> : Serializable {
    @SerializedName("c_id")
    var countryId: String? = null

    @SerializedName("c_name")
    var countryName: String? = null

    @SerializedName("id")
    var matchId: String? = null

    @JvmField
    @SerializedName("o_status")
    var overallStatus: Int = 0

    @SerializedName("s_code")
    var sportCode: String? = null

    @SerializedName("s_id")
    var sportId: Int? = null

    @SerializedName("st_id")
    var stageId: String? = null

    @SerializedName("st_name")
    var stageName: String? = null

    @JvmField
    @SerializedName("status")
    var status: Int = 0

    /**
     * Open so subclasses can override it; every getter below reads the current list, so replacing
     * it changes what they return.
     */
    @SerializedName("teams")
    open var teams: List<T>? = null

    // Two entries: home and away team; four entries: two home players, then two away players
    val awayPlayer1: T?
        get() {

            // With two entries this returns index 1, the same entry as awayTeam; with four it
            // returns index 2, the first away player.
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams?.get(1)
                } else if (teams!!.size == 4) {
                    teams?.get(2)
                } else {
                    null
                }
            } else {
                null
            }
        }

    val awayPlayer2: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 4) {
                    teams?.get(3)
                } else {
                    null
                }
            } else {
                null
            }
        }

    val awayTeam: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams?.get(1)
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * Index 0 in both the two- and four-entry cases, so with two entries it is the same entry as
     * homeTeam.
     */
    val homePlayer1: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams?.get(0)
                } else if (teams!!.size == 4) {
                    teams?.get(0)
                } else {
                    null
                }
            } else {
                null
            }
        }

    val homePlayer2: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 4) {
                    teams?.get(1)
                } else {
                    null
                }
            } else {
                null
            }
        }

    val homeTeam: T?
        get() {
            return if (teams != null) {
                if (teams!!.size == 2) {
                    teams?.get(0)
                } else {
                    null
                }
            } else {
                null
            }
        }

    /**
     * The conversion runs on each read, so a change to overallStatus shows at once.
     */
    val matchOverallStatus: MatchOverallStatus
        get() = MatchOverallStatus.fromId(overallStatus)

    val matchStatus: MatchStatus
        get() = MatchStatus.fromId(status)
}
