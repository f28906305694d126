/*
 * Holds one sports match as read from the API with Gson, along with the extra state that list and
 * detail screens attach to it. The raw data is kept as loosely typed fields: integer status ids,
 * per-period score pairs, cricket innings, officials, odds, notes and widget payloads. Getters
 * turn that raw data into status enums, display strings and availability flags. The status flags
 * all go through MatchOverallStatus.fromId on every read, so they always follow the current
 * overallStatus value. Team lookups accept matches with two or four teams, and nearly every
 * accessor returns null, false or an empty string when its source data is missing.
 */
package com.taltanix.bw.data.models.api.main

import android.content.Context
import app.jalvedor.JalveDorManager
import app.jalvedor.HomeAwayOrder
import com.betway.scores.android.R
import com.bumptech.glide.f_2
import com.taltanix.bw.app.App
import com.taltanix.bw.data.models.Comment
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineUp
import com.taltanix.bw.data.models.PlayByPlay
import com.taltanix.bw.data.models.Referee
import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.api.main.shared.Opid
import com.taltanix.bw.data.models.api.main.tvchannel.Broadcast
import com.taltanix.bw.data.models.lantetix.LanteTixMarkets
import com.taltanix.bw.data.models.child.BoxScore
import com.taltanix.bw.data.models.child.GameLeaders
import com.taltanix.bw.data.models.child.Note
import com.taltanix.bw.data.models.child.Series
import com.taltanix.bw.data.models.child.Set
import com.taltanix.bw.data.models.odds.ApiOddsRow
import com.taltanix.bw.data.models.widget.WidgetH2H
import com.taltanix.bw.data.models.widget.WidgetSeasonStats
import com.taltanix.bw.data.models.widget.WidgetTopScorers
import com.taltanix.bw.data.models.widget.WinOddsProbability
import com.taltanix.bw.root.data.enums.MatchTypeEnum
import com.taltanix.bw.root.data.enums.ParticipantKindEnum
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.TeamEnum
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.taltanix.bw.root.data.enums.match.MatchStatus
import com.taltanix.bw.root.data.models.base.child.FantasyTip
import com.taltanix.bw.root.data.models.base.child.Form
import com.taltanix.bw.root.data.models.base.child.LeagueTable
import com.taltanix.bw.root.data.models.base.child.ManOfMatch
import com.taltanix.bw.root.data.models.base.child.Toss
import com.taltanix.bw.root.data.models.base.child.Venue
import com.taltanix.bw.root.data.models.base.parent.Inning
import com.taltanix.bw.root.data.models.stats.MatchScopeStats
import com.taltanix.bw.root.data.models.stats.MatchStats
import com.taltanix.bw.root.data.models.stats.MultiStats
import com.taltanix.bw.root.data.models.widget.OptaProvider
import com.google.gson.annotations.SerializedName
import markers.UnifiedTitleMarker

/**
 * Only these constructor properties take part in the equals, hashCode and toString overrides
 * below. copy() also carries only these, so every property declared in the class body goes back to
 * its initializer on a copied match.
 */
data class Match(
    @SerializedName("id") var id: String? = null,
    @SerializedName("teams") var teams: MutableList<Team>? = null,
    @SerializedName("st_id") var stageId: String? = null,
    @SerializedName("st_name") var stageName: String? = null,
    @SerializedName("c_id") var countryId: String? = null,
    @SerializedName("c_code") var countryCode: String? = null,
    @SerializedName("c_name") var countryName: String? = null,
    @SerializedName("round") var round: String?,
    @SerializedName("s_id") var sportId: Int? = null,
    @SerializedName("s_code") var sportCode: String? = null,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("o_status") var overallStatus: Int = 0,
    @SerializedName("broadcasts") var broadcasts: MutableList<Broadcast>? = null,
    @SerializedName("highlights") var highLights: Highlights? = null
) {

    @SerializedName("status_txt")
    var statusTxt1: String? = ""

    @SerializedName("status_txt_2")
    var statusTxt2: String? = ""

    @SerializedName("status_txt_3")
    var statusTxt3: String? = ""

    @SerializedName("res_comm")
    var comment: String? = null

    @SerializedName("season")
    var season: String? = ""

    /**
     * Kept as text and parsed with toLong by isResult and isUpcoming, which compare it with the
     * caller's nowTime, so both must use the same unit. With the default "0", a postponed match
     * counts as a result for any positive nowTime.
     */
    @SerializedName("start")
    var start = "0" // start time of this match

    @SerializedName("order")
    var order: String? = null

    @SerializedName("comms")
    var comments: ArrayList<Comment>? = null

    @SerializedName("has_comms")
    var hasComments: Int? = 0

    /**
     * This has no SerializedName, so Gson fills it only from a JSON key with the same field name.
     * The default of 1 means no table; isTable reports a table only when the value is 0.
     */
    var noTable = 1

    /**
     * Works like noTable but for top scorers, read through hasTopScorers. It is private, yet Gson
     * still sets it by reflection under this field name.
     */
    private var noScorers = 1

    @SerializedName("forms")
    var forms: ArrayList<Form>? = null

    @SerializedName("estats")
    var estats: MultiStats? = null

    @UnifiedTitleMarker
    @SerializedName("stats")
    var stats: java.util.ArrayList<MatchStats>? = null

    @SerializedName("stats_by_scope")
    var statsByScope: MutableList<MatchScopeStats>? = null

    @SerializedName("wstats")
    var wSeasonStats: WidgetSeasonStats? = null

    @SerializedName("wh2h")
    var wh2h: WidgetH2H? = null

    @SerializedName("wtops")
    var wtops: WidgetTopScorers? = null

    @SerializedName("woddsprob")
    var winOddsProbability: WinOddsProbability? = null

    @SerializedName("lte")
    var lte: ArrayList<LeagueTable>? = null

    @SerializedName("odds")
    var odds: ApiOddsRow? = null

    @SerializedName("markets")
    var markets: LanteTixMarkets? = null

    @SerializedName("lineup_ok")
    var lineupOk: Int? = null

    @SerializedName("has_lineups")
    var hasLineUps: Int? = null

    @SerializedName("refs")
    var referees: java.util.ArrayList<Referee>? = null

    @SerializedName("lineup")
    var lineupList: java.util.ArrayList<LineUp>? = null

    @SerializedName("fantasy_tips")
    var fantasyTips: java.util.ArrayList<FantasyTip>? = null

    @SerializedName("win")
    var win: Int? = null

    @SerializedName("pid")
    var pid: Int? = null

    @SerializedName("venue")
    var venue: Venue? = null

    @SerializedName("toss")
    var toss: Toss? = null

    @SerializedName("man_of_match")
    var manOfMatch: ManOfMatch? = null

    @SerializedName("innings")
    var innings: MutableList<Inning>? = null

    @SerializedName("in_possession")
    var inPossession: Int? = null

    @SerializedName("pen_score")
    var penScore: ArrayList<Int>? = null

    @SerializedName("game_score")
    var gameScore: MutableList<String>? = null

    @SerializedName("com_score")
    var comScore: ArrayList<String>? = null

    @SerializedName("o_score")
    var scoreOverTime: ArrayList<Int>? = null

    @SerializedName("score")
    var score: ArrayList<Int>? = null

    @SerializedName("inning_scores")
    var scoreInning: ArrayList<ArrayList<Int>>? = null

    @SerializedName("1q_score")
    var scoreQ1: ArrayList<Int>? = null

    @SerializedName("2q_score")
    var scoreQ2: ArrayList<Int>? = null

    @SerializedName("3q_score")
    var scoreQ3: ArrayList<Int>? = null

    @SerializedName("4q_score")
    var scoreQ4: ArrayList<Int>? = null

    @SerializedName("1p_score")
    var scoreP1: ArrayList<Int>? = null

    @SerializedName("2p_score")
    var scoreP2: ArrayList<Int>? = null

    @SerializedName("3p_score")
    var scoreP3: ArrayList<Int>? = null

    @SerializedName("notes")
    var notes: ArrayList<Note>? = null

    @SerializedName("series")
    var series: MutableList<Series>? = null

    @SerializedName("play_by_play")
    var playByPlay: ArrayList<PlayByPlay>? = null

    @SerializedName("boxscore")
    var boxScore: BoxScore? = null

    @SerializedName("gl")
    var gl: GameLeaders? = null

    @SerializedName("lt_widgets")
    var optaProvider: OptaProvider? = null

    @SerializedName("sets")
    var sets: MutableList<Set>? = null

    @SerializedName("opids")
    var opids: MutableList<Opid>? = null

    @SerializedName("has_incs")
    var hasIncident = 0

    @SerializedName("has_subs")
    var hasSubstitute = 0

    @SerializedName("highlighted")
    var highlighted = 0

    @UnifiedTitleMarker
    @SerializedName("on_serve")
    var onServe: Int? = null

    @SerializedName("on_bat")
    var activeTeam: Int? = null

    @SerializedName("format")
    var matchType: String? = null

    @SerializedName("crr")
    var crr: String? = null

    var isSet = false

    var isFavourite = false

    /** Set on the last match row of a group in a match list. */
    var lastItemInList = false

    var incident: ArrayList<Incident>? = null
    var substitute: ArrayList<Incident>? = null

    /**
     * Each match starts with its own empty H2H whose drawable id and text are both null; callers
     * fill it in later.
     */
    var h2h = H2H()

    data class H2H(
        var drawableId: Int? = null,
        var text: String? = null
    )

    /**
     * Cricket screens read the first status text line under this name; it is the same value as
     * statusTxt1.
     */
    val cricketStatus: String?
        get() = statusTxt1

    fun isTable(): Boolean {
        return noTable == 0
    }

    fun hasTopScorers(): Boolean {
        return noScorers == 0
    }

    val aggScore: String?
        get() {
            // Only the first series entry is used. A score of [3, 2] gives "3-2", a score with
            // only one entry gives "3-", and a missing series or score gives null.
            val series = series?.firstOrNull()
            val team1 = series?.score?.elementAtOrNull(0)
            val team2 = series?.score?.elementAtOrNull(1)
            if (team1 == null && team2 == null) return null
            return "${team1 ?: ""}-${team2 ?: ""}"
        }

    // with four teams, positions 1 and 2 map to list indices 2 and 1
    fun getSafeTeamId(teamPosition: Int): String? {
        // Any list size other than two or four returns null, so a three-team list yields no ids.
        // In a four-team list, positions 0 and 3 read their own index.
        val teams = teams ?: return null
        if (teams.size == 2) {
            return when (teamPosition) {
                0 -> teams[0].teamId
                1 -> teams[1].teamId
                else -> null
            }
        } else if (teams.size == 4) {
            return when (teamPosition) {
                0 -> teams[0].teamId
                1 -> teams[2].teamId
                2 -> teams[1].teamId
                3 -> teams[3].teamId
                else -> null
            }
        }
        return null
    }

    // with four teams, positions 1 and 2 map to list indices 2 and 1
    fun getSafeTeam(teamPosition: Int): Team? {
        // This uses the same reordering as getSafeTeamId. With four teams, getSafeTeam(1) returns
        // teams[2], while awayTeam below returns teams[1].
        val teams = teams ?: return null
        if (teams.size == 2) {
            return when (teamPosition) {
                0 -> teams[0]
                1 -> teams[1]
                else -> null
            }
        } else if (teams.size == 4) {
            return when (teamPosition) {
                0 -> teams[0]
                1 -> teams[2]
                2 -> teams[1]
                3 -> teams[3]
                else -> null
            }
        }
        return null
    }

    /**
     * The list must hold exactly two entries. For score [2, 1], position 1 gives "1", and a list
     * of three entries gives null for every position.
     */
    fun getSafeScore(teamPosition: Int): String? {
        return if (score != null && score?.size == 2 && teamPosition < 2)
            score?.get(teamPosition)?.toString()
        else null
    }

    fun getSafePenaltyScore(teamPosition: Int): String? {
        return if (penScore != null && penScore?.size == 2 && teamPosition < 2)
            penScore?.get(teamPosition)?.toString()
        else null
    }

    fun getCricketScore(teamPosition: Int): String? {
        return if (comScore != null && comScore?.size == 2 && teamPosition < 2)
            comScore?.get(teamPosition)
        else null
    }

    fun getSafeScoreOverTime(teamPosition: Int): String? {
        return if (scoreOverTime != null && scoreOverTime?.size == 2 && teamPosition < 2)
            scoreOverTime?.get(teamPosition)?.toString()
        else null
    }

    /**
     * The quarter and period getters from here down to getSafeScoreP3 all follow the same
     * exactly-two-entries rule as getSafeScore, each on its own list.
     */
    fun getSafeScoreQ1(teamPosition: Int): String? {
        return if (scoreQ1 != null && scoreQ1?.size == 2 && teamPosition < 2)
            scoreQ1?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreQ2(teamPosition: Int): String? {
        return if (scoreQ2 != null && scoreQ2?.size == 2 && teamPosition < 2)
            scoreQ2?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreQ3(teamPosition: Int): String? {
        return if (scoreQ3 != null && scoreQ3?.size == 2 && teamPosition < 2)
            scoreQ3?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreQ4(teamPosition: Int): String? {
        return if (scoreQ4 != null && scoreQ4?.size == 2 && teamPosition < 2)
            scoreQ4?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreP1(teamPosition: Int): String? {
        return if (scoreP1 != null && scoreP1?.size == 2 && teamPosition < 2)
            scoreP1?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreP2(teamPosition: Int): String? {
        return if (scoreP2 != null && scoreP2?.size == 2 && teamPosition < 2)
            scoreP2?.get(teamPosition)?.toString()
        else null
    }

    fun getSafeScoreP3(teamPosition: Int): String? {
        return if (scoreP3 != null && scoreP3?.size == 2 && teamPosition < 2)
            scoreP3?.get(teamPosition)?.toString()
        else null
    }

    /**
     * With four teams this reads list indices 0 and 1 directly, without the position reordering
     * used by getSafeTeam.
     */
    val homeTeam: Team?
        get() = if (teams == null || (teams !!.size != 2 && teams !!.size != 4)) {
            null
        }else teams !![0]
    val awayTeam: Team?
        get() = if (teams == null || (teams !!.size != 2 && teams !!.size != 4)) {
            null
        }else teams !![1]

    fun showWidget(): Boolean {
        return matchOverallStatus == MatchOverallStatus.IN_PROGRESS
    }

    /**
     * Only the last inning is examined, and within it the first bowler flagged active. That
     * bowler's overs, runs and wickets are formatted into the cricket_field_data string. The
     * result is null when there are no innings, no bowlers or no active bowler.
     */
    fun getBowlerDataFromInnings(context: Context): String? {
        return if (innings != null && innings?.isNotEmpty() == true) innings !![innings?.lastIndex
                ?: 0].bowlers?.firstOrNull { bowler -> bowler.isActive }?.let {
            context.getString(
                R.string.cricket_field_data,
                it.overs.toString(),
                it.runs.toString(),
                it.wickets.toString()
            )
        } else null
    }

    // position counts the active batsmen of the last inning, starting at 1
    fun getBatsmanFromInnings(position: Int): String? {
        // Inactive batsmen are filtered out before indexing. Position 1 gives the first active
        // batsman, for example "Smith 45 (30)". Position 0 or a position past the number of active
        // batsmen gives null.
        return if (innings != null && innings?.isNotEmpty() == true) innings?.get(innings?.lastIndex
                ?: 0)?.batsmen?.filter { b -> b.isActive }?.getOrNull(position - 1)?.let {
            "${it.shortName} ${it.runs} (${it.balls})"
        } else null
    }

    /**
     * This picks the same bowler as getBowlerDataFromInnings but returns only the short name.
     */
    fun getBowlerNameFromInnings(): String? {
        return if (innings != null && innings?.isNotEmpty() == true) innings !![innings?.lastIndex
                ?: 0].bowlers?.firstOrNull { bowler -> bowler.isActive }?.shortName else null
    }

    /**
     * The batting team id of the inning at inningPosition is compared, case-sensitively, with the
     * ids of the first two teams. The matching team's short name is returned. An empty string
     * comes back when the index is out of range, no team matches, or innings or teams are missing.
     */
    fun getActiveInningTeam(inningPosition: Int): String {
        innings?.let {
            if (it.size > inningPosition) {
                teams?.let { teams ->
                    if (teams.isNotEmpty()) {
                        val battingTeamid = it[inningPosition].battingTeamId !!
                        return if (teams[0].teamId !!.equals(
                                battingTeamid,
                                false
                            )
                        ) teams[0].teamNameShort !!
                        else if (teams[1].teamId !!.equals(
                                battingTeamid,
                                false
                            )
                        ) teams[1].teamNameShort !!
                        else ""
                    }
                }
            }
        }

        return ""
    }

    val hasOdds: Boolean
        get() = f_2.r(sport, this)

    /**
     * This is true only when the odds row lists three or more values; a missing row counts as zero
     * values.
     */
    val hasDraw: Boolean
        get() = (odds?.values?.size ?: 0) > 2

    /**
     * The three hasOddsId getters pass the value id at index 0, 1 or 2 to
     * JalveDorManager.containsBetId. That id is null when the row or the index is missing.
     */
    val hasOddsId1: Boolean?
        get() = JalveDorManager.containsBetId(odds?.values?.getOrNull(0)?.valueId)

    val hasOddsId2: Boolean?
        get() = JalveDorManager.containsBetId(odds?.values?.getOrNull(1)?.valueId)

    val hasOddsId3: Boolean?
        get() = JalveDorManager.containsBetId(odds?.values?.getOrNull(2)?.valueId)

    /**
     * Only win values 0 and 1 count. 0 makes isHomeWin true and 1 makes isAwayWin true; null or
     * any other number leaves all three flags false.
     */
    val hasWin: Boolean
        get() = (win != null && win == 0) || (win != null && win == 1)

    @UnifiedTitleMarker
    val isHomeWin: Boolean
        get() = (win != null && win == 0)

    @UnifiedTitleMarker
    val isAwayWin: Boolean
        get() = (win != null && win == 1)

    /**
     * A postponed match counts as a result once nowTime has passed start. With start "1000", a
     * nowTime of 1001 gives true, and a nowTime of 1000 gives false here and also in isUpcoming.
     */
    fun isResult(nowTime: Long): Boolean {
        return matchOverallStatus == MatchOverallStatus.FINISHED
                || (matchOverallStatus == MatchOverallStatus.POSTPONED && nowTime > start.toLong())
    }

    /**
     * The flag must be exactly 1 and the list must be non-empty; a flag of 1 with an empty list
     * gives false.
     */
    val isComments: Boolean
        get() = hasComments == 1 && comments != null && comments !!.isNotEmpty()

    val isLineUps: Boolean
        get() = hasLineUps == 1 && lineupList != null && lineupList !!.isNotEmpty()

    /**
     * A null index returns null early. An index outside the lineup list also gives null, through
     * elementAtOrNull.
     */
    fun getTeamLineup(integer: Int?): LineUp? {
        return lineupList?.elementAtOrNull(integer ?: return null)
    }

    /**
     * Only the first inning is checked. A batsmen or bowlers list that is present counts even when
     * it is empty.
     */
    val isScorecard: Boolean
        get() = innings != null && innings?.isNotEmpty() == true && (innings !![0].batsmen != null
                || innings !![0].bowlers != null)

    /**
     * This is true when at least one inning reports commentary; a missing or empty innings list
     * gives false.
     */
    val isCommentary: Boolean
        get() = innings != null && innings?.isNotEmpty() == true && innings?.any { it.hasCommentary() }
            ?: false

    val canBeSubscribed: Boolean
        get() = MatchOverallStatus.canBeSubscribed(overallStatus)

    @SerializedName("stats")
    @UnifiedTitleMarker
    fun isStats(): Boolean = stats.isNullOrEmpty().not() || estats != null

    val isStatsByScope: Boolean
        get() = statsByScope.isNullOrEmpty().not()

    /**
     * This mirrors isResult. A postponed match is upcoming only while nowTime is strictly before
     * start.
     */
    fun isUpcoming(nowTime: Long): Boolean {
        return matchOverallStatus == MatchOverallStatus.NOT_STARTED || (matchOverallStatus == MatchOverallStatus.POSTPONED && nowTime < start.toLong())
    }

    fun isFantasyTipsAvailable(): Boolean {
        return fantasyTips?.isNotEmpty() == true
    }

    /**
     * List screens show odds only before or during play, while isOddsInDetails drops the status
     * condition.
     */
    fun isOddsInList(): Boolean {
        val status = matchOverallStatus
        return odds != null && odds?.values != null && (status == MatchOverallStatus.NOT_STARTED || status == MatchOverallStatus.IN_PROGRESS)
    }

    fun isOddsInDetails(): Boolean {
        return odds != null && odds?.values != null
    }

    val refereeMatch: String?
        get() {
            // Names of referees of kind REFEREE are joined with ", ", giving for example "A, B".
            // The result is null when the list is missing, empty or has no referee of that kind,
            // which makes it equivalent to getRefereeByType(REFEREE).
            referees?.let {
                return if (it.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (referee in it) {
                        if (referee.participantKindType == ParticipantKindEnum.REFEREE) {
                            if (sb.isNotEmpty()) {
                                sb.append(", ")
                            }
                            sb.append(referee.name)
                        }
                    }
                    if (sb.isNotEmpty()) sb.toString() else null

                } else {
                    null
                }
            }
            return null
        }

    fun isMultiDay(): Boolean {
        return MatchTypeEnum.isMultiDay(matchType)
    }

    val refereeUmpiresTv: String?
        get() {
            // This follows the same joining rule as refereeMatch, but for TV umpires only.
            referees?.let {
                return if (it.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (referee in it) {
                        if (referee.participantKindType == ParticipantKindEnum.TV_UMPIRE) {
                            if (sb.isNotEmpty()) {
                                sb.append(", ")
                            }
                            sb.append(referee.name)
                        }
                    }
                    if (sb.isNotEmpty()) sb.toString() else null

                } else {
                    null
                }
            }
            return null
        }

    val refereeUmpires: String?
        get() {
            referees?.let {
                return if (it.isNotEmpty()) {
                    val sb = StringBuilder()
                    for (referee in it) {
                        // Three kinds are merged here, in the list's own order, into a single
                        // comma-separated string.
                        if (referee.participantKindType == ParticipantKindEnum.UMPIRE
                            || referee.participantKindType == ParticipantKindEnum.FIRST_UMPIRE
                            || referee.participantKindType == ParticipantKindEnum.SECOND_UMPIRE
                        ) {
                            if (sb.isNotEmpty()) {
                                sb.append(", ")
                            }
                            sb.append(referee.name)
                        }
                    }
                    if (sb.isNotEmpty()) sb.toString() else null

                } else {
                    null
                }
            }
            return null
        }

    /**
     * This is the general form of the three getters above. It joins the names of every official of
     * the given kind, and returns null when none match.
     */
    fun getRefereeByType(type: ParticipantKindEnum): String? {
        referees?.let {
            if (it.isNotEmpty()) {
                val sb = StringBuilder()
                for (referee in it) {
                    if (referee.participantKindType == type) {
                        if (sb.isNotEmpty()) {
                            sb.append(", ")
                        }
                        sb.append(referee.name)
                    }
                }
                if (sb.isNotEmpty()) {
                    return sb.toString()
                }
            }
        }

        return null
    }

    fun getTeamAtPosition(position: Int): Team? {
        return teams?.elementAtOrNull(position)
    }

    val hasNotes: Boolean
        get() = notes != null && notes !!.isNotEmpty()

    fun getFieldNotesText(): String? {
        return if (notes.isNullOrEmpty()) {
            null
        } else {
            // Each note's text goes on its own line, in list order.
            notes?.joinToString("\n") { it.text }
        }
    }

    /**
     * Highlights count only when the object is present and its own isValid check passes.
     */
    val hasHighlights: Boolean
        get() = highLights !=null && highLights !!.isValid()

    /**
     * Unlike the status getters below, this compares the raw overallStatus ids 1 and 2 directly,
     * without MatchOverallStatus.fromId.
     */
    fun hasScore(): Boolean {
        return overallStatus == 1 || overallStatus == 2
    }

    val matchOverallStatus: MatchOverallStatus
        get() = MatchOverallStatus.fromId(overallStatus)

    val matchStatus: MatchStatus
        get() = MatchStatus.fromId(status)

    /**
     * Interrupted matches keep showing their score, together with live and finished ones.
     */
    fun showScore(): Boolean {
        return matchOverallStatus === MatchOverallStatus.IN_PROGRESS || matchOverallStatus === MatchOverallStatus.FINISHED || matchOverallStatus == MatchOverallStatus.INTERRUPTED
    }

    /**
     * This is true for every status other than finished and in progress, including interrupted and
     * postponed.
     */
    fun isNotLiveOrFinished(): Boolean {
        return matchOverallStatus !== MatchOverallStatus.FINISHED && matchOverallStatus !== MatchOverallStatus.IN_PROGRESS
    }

    val isLive: Boolean
        get() = matchOverallStatus === MatchOverallStatus.IN_PROGRESS

    val isFinished: Boolean
        get() = matchOverallStatus === MatchOverallStatus.FINISHED

    fun hasPlayByPlay(): Boolean {
        return playByPlay != null && playByPlay !!.isNotEmpty()
    }

    fun hasBoxScore(): Boolean {
        return boxScore != null
    }

    fun hasOptaWidget(): Boolean {
        return optaProvider != null && optaProvider?.provider6 != null
    }

    /**
     * The list size must be two or four, and only the first two teams need a non-null id and name.
     * In a four-team list, the entries at indices 2 and 3 are not checked.
     */
    val isValid: Boolean
        get() = teams != null && (teams !!.size == 2 || teams !!.size == 4)
                && teams !![0].teamId != null && teams !![1].teamId != null && teams !![0].teamName != null && teams !![1].teamName != null

    val isInterrupted: Boolean
        get() = matchOverallStatus === MatchOverallStatus.INTERRUPTED

    /**
     * Voting is blocked for every status except NOT_STARTED, postponed included.
     */
    fun blockPredictionVote(): Boolean {
        return matchOverallStatus !== MatchOverallStatus.NOT_STARTED
    }

    /**
     * This compares the same constructor fields as hashCode, so the two stay consistent. Two
     * matches that differ only in body fields, such as scores or lineups, are equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Match -> false
            id != other.id -> false
            teams != other.teams -> false
            stageId != other.stageId -> false
            stageName != other.stageName -> false
            countryId != other.countryId -> false
            countryCode != other.countryCode -> false
            countryName != other.countryName -> false
            round != other.round -> false
            sportId != other.sportId -> false
            sportCode != other.sportCode -> false
            status != other.status -> false
            overallStatus != other.overallStatus -> false
            broadcasts != other.broadcasts -> false
            highLights != other.highLights -> false
            else -> true
        }
    }

    override fun toString(): String =
        "Match(id=$id, teams=$teams, stageId=$stageId, stageName=$stageName, " +
                "countryId=$countryId, countryCode=$countryCode, countryName=$countryName, " +
                "round=$round, sportId=$sportId, sportCode=$sportCode, status=$status, " +
                "overallStatus=$overallStatus, broadcasts=$broadcasts, highLights=$highLights)"

    /**
     * The fields are all vars, so changing status or teams changes the hash. A match mutated while
     * stored in a hashed set or map can no longer be found there.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (teams?.hashCode() ?: 0)
        result = 31 * result + (stageId?.hashCode() ?: 0)
        result = 31 * result + (stageName?.hashCode() ?: 0)
        result = 31 * result + (countryId?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + (round?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (sportCode?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + overallStatus.hashCode()
        result = 31 * result + (broadcasts?.hashCode() ?: 0)
        result = 31 * result + (highLights?.hashCode() ?: 0)
        return result
    }

    /**
     * This is derived again from sportId on every read; the field getters below and hasOdds all
     * depend on it.
     */
    val sport get() = Sport.fromId(sportId)

    /**
     * Home and away order, team indices and team names all come from HomeAwayOrder. They are given
     * the derived sport, so their order can vary by sport instead of following the teams list
     * directly.
     */
    val fieldHomeTeam get() = HomeAwayOrder.getOrderedTeam(this, TeamEnum.HOME, sport)

    val fieldAwayTeam get() = HomeAwayOrder.getOrderedTeam(this, TeamEnum.AWAY, sport)

    val fieldHomeTeamIndex get() = HomeAwayOrder.getHomeTeamIndex(sport)

    val fieldAwayTeamIndex get() = HomeAwayOrder.getAwayTeamIndex(sport)

    val fieldHomeTeamName get() = HomeAwayOrder.getTeamName2(this, TeamEnum.HOME, sport)

    val fieldAwayTeamName get() = HomeAwayOrder.getTeamName2(this, TeamEnum.AWAY, sport)

    /**
     * This is the id of the first opids entry whose pid is 11, or null when no such entry exists.
     */
    val fieldCommentingId: String?
        get() = opids?.find { it.pid == 11 }?.id

    /**
     * Order matters: the ice hockey case must come before the general penalties case, or ice
     * hockey matches decided on penalties would show the finished-after-penalties text instead of
     * the shootout text.
     */
    val fieldGreenMainStatus: String
        get() = when {
            matchStatus == MatchStatus.FINISHED_AFTER_EXTRA_TIME_STATUS -> App.instance.applicationContext.getString(R.string.match_status_finished_after_extra_time)
            sport == Sport.ICE_HOCKEY && matchStatus == MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> App.instance.applicationContext.getString(R.string.match_status_shootout)
            matchStatus == MatchStatus.FINISHED_AFTER_PENALTIES_STATUS -> App.instance.applicationContext.getString(R.string.match_status_finished_after_penalties)
            else -> ""
        }

    val fieldGreenAggStatus: String
        get() = when {
            // The aggregate label appears only for finished matches whose first series entry names
            // a non-empty winner.
            isFinished && !series.isNullOrEmpty() && series !![0].winner?.isNotEmpty() == true -> App.instance.applicationContext.getString(R.string.match_status_aggregate_score)
            else -> ""
        }

    val hasPitchReport get() = venue?.hasPitchReport() == true

    companion object {
        fun getValidSport(sport: Sport?, match: Match): Sport {
            // The match's own sport wins unless it resolves to UNKNOWN. Next comes the sport
            // passed in; when that is null, the result is UNKNOWN. For example, an UNKNOWN match
            // sport with a passed sport of ICE_HOCKEY returns ICE_HOCKEY.
            return match.sport.takeUnless { it == Sport.UNKNOWN } ?: sport
            ?: Sport.UNKNOWN
        }
    }
}
