package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Maps one team from JSON, with cFlag read from either "cflag" or "c_flag". Data-class equality
 * and hashCode cover every constructor property, including isFavourite, isWin and teamMatches, so
 * two instances with the same teamId but different flags or matches are not equal. Java
 * serialization also writes teamMatches, so each Match it holds must be serializable too.
 */
data class Team(
        @JsonFieldName("id") var teamId: String? = null,
        @JsonFieldName("s_id") var sportId: Int? = null,
        @JsonFieldName("name") var teamName: String? = null,
        @JsonFieldName("s_name") var teamNameShort: String? = null,
        @JsonFieldName("cid") var categoryId: String? = null,
        @JsonFieldName("cname") var categoryName: String? = null,
        @JsonFieldName("gender") var gender: Int? = null,
        @JsonFieldName("pos") var pos: Int? = null,
        @JsonFieldName("idx") var idx: Int? = 0,
        @JsonFieldName("abbr") var abbr: String? = null,
        @JsonFieldName(value = "cflag", alternate = ["c_flag"]) var cFlag: String? = null,
        @JsonFieldName("kn") var participantsKind: Int = 0,
        @JsonFieldName("is_national") var isNational: Int? = null,
        @JsonFieldName("j_id") var jerseyId: String? = null,
        @JsonFieldName("assists") var assists: Int = 0,
        @JsonFieldName("fromTo") var fromTo: String? = null,
        @JsonFieldName("goals") var goals: Int = 0,
        @JsonFieldName("own_goals") var ownGoals: Int = 0,
        @JsonFieldName("red") var red: Int = 0,
        @JsonFieldName("yellow") var yellow: Int = 0,
        @JsonFieldName("2nd_yellow") var secondYellow: Int = 0,
        @JsonFieldName("s_number") var number: String = "2000",
        @JsonFieldName("runs") var runs: String = "0",
        @JsonFieldName("hits") var hits: String = "0",
        @JsonFieldName("errors") var errors: String = "0",
        @JsonFieldName("losses") var losses: String? = null,
        @JsonFieldName("matches") private val teamMatches: ArrayList<Match> = ArrayList(),
        @JsonFieldName("on_loan") var onLoan: Int? = null,
        @JsonFieldName("wins") var wins: String? = null,
        var hasBall: Boolean? = null,
        var isFavourite: Boolean = false,
        var isWin: Boolean = false
) : Serializable {

    // An unknown gender counts as male.
    val isMale: Boolean get() = gender == null || gender == 1
}
