/*
 * Holds one team or participant as read from API JSON through Gson's field-name mapping, along
 * with per-match counts and flags on the same object. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so keys missing from the JSON keep the
 * defaults shown rather than null. Serializable lets a whole instance, including its private match
 * list, go through Java serialization.
 */
package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The field cFlag reads either the "cflag" or the "c_flag" key. hasBall, isFavourite and isWin
 * have no annotation, so Gson maps them by field name. For isMale, gender 2 gives false and null
 * or 1 gives true.
 */
data class Team(
        @SerializedName("id") var teamId: String? = null,
        @SerializedName("s_id") var sportId: Int? = null,
        @SerializedName("name") var teamName: String? = null,
        @SerializedName("s_name") var teamNameShort: String? = null,
        @SerializedName("cid") var categoryId: String? = null,
        @SerializedName("cname") var categoryName: String? = null,
        @SerializedName("gender") var gender: Int? = null,
        @SerializedName("pos") var pos: Int? = null,
        @SerializedName("idx") var idx: Int? = 0,
        @SerializedName("abbr") var abbr: String? = null,
        @SerializedName(value = "cflag", alternate = ["c_flag"]) var cFlag: String? = null,
        @SerializedName("kn") var participantsKind: Int = 0,
        @SerializedName("is_national") var isNational: Int? = null,
        @SerializedName("j_id") var jerseyId: String? = null,
        @SerializedName("assists") var assists: Int = 0,
        @SerializedName("fromTo") var fromTo: String? = null,
        @SerializedName("goals") var goals: Int = 0,
        @SerializedName("own_goals") var ownGoals: Int = 0,
        @SerializedName("red") var red: Int = 0,
        @SerializedName("yellow") var yellow: Int = 0,
        @SerializedName("2nd_yellow") var secondYellow: Int = 0,
        @SerializedName("s_number") var number: String = "2000",
        @SerializedName("runs") var runs: String = "0",
        @SerializedName("hits") var hits: String = "0",
        @SerializedName("errors") var errors: String = "0",
        @SerializedName("losses") var losses: String? = null,
        @SerializedName("matches") private val teamMatches: ArrayList<Match> = ArrayList(),
        @SerializedName("on_loan") var onLoan: Int? = null,
        @SerializedName("wins") var wins: String? = null,
        var hasBall: Boolean? = null,
        var isFavourite: Boolean = false,
        var isWin: Boolean = false
) : Serializable {

    // An unknown gender counts as male.
    val isMale: Boolean get() = gender == null || gender == 1
}
