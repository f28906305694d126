/*
 * Holds one stage as Gson reads it from JSON under the short keys in each SerializedName.
 * Alongside its matches, standings table, top scorers and team and player stats, it keeps flags as
 * 0/1 integers, which the has and is helpers turn into booleans. Two getters build display titles
 * from the category, stage and season names. The top-level extensions add up matches, or live
 * matches only, across a list of stages.
 */
package com.taltanix.bw.data.models.api.main

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.models.api.main.shared.TopScorer
import com.taltanix.bw.data.models.standings.TableLeague
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.stats.StageStats
import com.google.gson.annotations.SerializedName
import markers.UnifiedTitleMarker
import java.io.Serializable

data class Stage(
    @field:SerializedName(value = "st_id", alternate = ["id"])
    var stageId: String? = null,

    @SerializedName("c_id")
    var categoryId: String? = null,

    @SerializedName("s_id")
    var sportId: Int? = null,

    @SerializedName("c_name")
    var categoryName: String? = null,

    @SerializedName("c_code")
    var categoryCode: String? = null,

    @SerializedName("s_code")
    var sportCode: String? = null,

    @SerializedName("st_code")
    var stageCode: String? = null,

    @SerializedName("st_name")
    var stageName: String? = null,

    @SerializedName("st_order")
    var stageOrder: Int? = null,

    @SerializedName("matches")
    val matches: ArrayList<Match>? = null,

    @SerializedName("L")
    val league: TableLeague? = null,

    @SerializedName("T")
    val topScorers: ArrayList<TopScorer>? = null,

    @SerializedName("estats")
    var tStats: ArrayList<StageStats>? = null,

    @SerializedName("epstats")
    var pStats: ArrayList<StageStats>? = null,

    @SerializedName("highlighted")
    var highlighted: Int = 0,

    @SerializedName("countryCodes")
    val countryCodes: List<String>? = null,

    @SerializedName("has_draw")
    var hasDraw: Int? = null,

    @SerializedName("season")
    var season: String? = null,

    @SerializedName("start")
    var start: String? = null,

    @SerializedName("end")
    var end: String? = null,

    @SerializedName("pid")
    var pid: Long? = null,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("isPopular")
    var isPopular: Int = 0,

    @SerializedName("isPopularVisible")
    var isPopularVisible: Int = 1
) : Serializable {

    // This getter has no backing field, so it maps sportId through Sport.fromId on every access.
    val sport: Sport
        get() = Sport.fromId(sportId)

    // Properties declared in the class body are outside the data-class equals, hashCode and copy,
    // so copy() resets this and shouldBeExpandedAsDefault to false.
    var isFavourite = false

    var shouldBeExpandedAsDefault = false

    // hasStandings() requires this to be 0
    val noTable: Int = 1

    val empty: String = ""

    // Any value other than 1 counts as not popular, and the same holds for hasDraw, where null
    // also gives false.
    fun isPopular() = isPopular == 1

    fun hasDraw() =
        hasDraw == 1

    // Both conditions must hold, and a null league or null tables list gives false.
    fun hasStandings() =
        noTable == 0 && league?.tables?.isNotEmpty() == true

    // A null list and an empty list both give false, here and in the two checks below.
    fun hasPlayerStats() =
        pStats?.isNotEmpty() == true

    fun hasTeamStats() =
        tStats?.isNotEmpty() == true


    fun hasTopScorers() =
        topScorers?.isNotEmpty() == true

    /**
     * Stage validation by important given fields
     */
    fun isValid() =
        stageId != null && categoryName != null && stageName != null


    // The result depends only on the fragment, and the sport argument is not read: FAVOURITES
    // gives true and every other value gives false.
    fun shouldBeExpanded(
        sport: Sport,
        activeFragmentEnum: ActiveFragmentEnum,
    ): Boolean {
        return when (activeFragmentEnum) {
            ActiveFragmentEnum.FAVOURITES -> true
            ActiveFragmentEnum.SCORES -> false
            ActiveFragmentEnum.LIVE -> false
            ActiveFragmentEnum.STARTING_SOON -> false
            else -> false
        }
    }


    // String templates print null as "null", so category "England", stage "Cup" and no season give
    // "England Cup null".
    val titleWithSeason: String
        get() {
            return "$categoryName $stageName $season"
        }

    @get:UnifiedTitleMarker
    val unifiedStageTitle: String
        get() {
            return "${categoryName} : ${stageName}"
        }


    // Every constructor property is folded in declaration order, each step multiplying by 31, with
    // null counted as 0. That matches the generated equals, so equal stages hash alike. Lists hash
    // by their elements, so a change to matches changes the result.
    override fun hashCode(): Int {
        var result = stageId?.hashCode() ?: 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (categoryCode?.hashCode() ?: 0)
        result = 31 * result + (sportCode?.hashCode() ?: 0)
        result = 31 * result + (stageCode?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (stageOrder?.hashCode() ?: 0)
        result = 31 * result + (matches?.hashCode() ?: 0)
        result = 31 * result + (league?.hashCode() ?: 0)
        result = 31 * result + (topScorers?.hashCode() ?: 0)
        result = 31 * result + (tStats?.hashCode() ?: 0)
        result = 31 * result + (pStats?.hashCode() ?: 0)
        result = 31 * result + highlighted
        result = 31 * result + (countryCodes?.hashCode() ?: 0)
        result = 31 * result + (hasDraw?.hashCode() ?: 0)
        result = 31 * result + (season?.hashCode() ?: 0)
        result = 31 * result + (start?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (pid?.hashCode() ?: 0)
        result = 31 * result + type
        result = 31 * result + isPopular
        result = 31 * result + isPopularVisible
        return result
    }


    companion object {
        /**
         * The stage's own sport wins unless it is UNKNOWN, then the sport argument is used, then
         * UNKNOWN. A stage with UNKNOWN and an argument of null gives UNKNOWN.
         */
        fun getValidSport(sport: Sport?, stage: Stage) =
            (if (stage.sport == Sport.UNKNOWN) null else stage.sport) ?: sport ?: Sport.UNKNOWN
    }

}

/**
 * A stage with null matches adds 0, and an empty list gives 0.
 */
fun List<Stage>.countAllMatches(): Int {
    return sumOf { it.matches?.size ?: 0 }
}

fun List<Stage>.countAllLiveMatches(): Int {
    return sumOf {
        // The inner it is each match, and it shadows the outer stage.
        it.matches?.count { it.isLive } ?: 0
    }
}
