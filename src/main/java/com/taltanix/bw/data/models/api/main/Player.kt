/*
 * Holds one player record that Gson fills from JSON, with each annotated field read from the key
 * in the matching companion constant. Every field is nullable with a null default, so a missing
 * key leaves that field null.
 */
package com.taltanix.bw.data.models.api.main

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields declared var can be reassigned after parsing. teamName and jerseyNumber have no
 * SerializedName, so they use Gson's own field naming rather than a constant here.
 */
data class Player(
    @SerializedName(AGE)
    val age: String? = null,

    @SerializedName(COUNTRY_FLAG)
    val countryFlag: String? = null,

    @SerializedName(CATEGORY_ID)
    var categoryId: String? = null,

    @SerializedName(CATEGORY_NAME)
    var categoryName: String? = null,

    @SerializedName(DATE_OF_BIRTH)
    val dateOfBirth: String? = null,

    @SerializedName(HEIGHT)
    val height: String? = null,

    @SerializedName(ID)
    var playerId: String? = null,

    @SerializedName(NAME)
    var playerName: String? = null,

    @SerializedName(POSITION)
    val position: Int? = null,

    @SerializedName(SPORT_ID)
    var sportId: Int? = null,

    @SerializedName(WEIGHT)
    val weight: String? = null,

    @SerializedName(TEAM_ID)
    var teamId: String? = null,

    var teamName: String? = null,

    var jerseyNumber: String? = null

) : Serializable {
    /**
     * The keys must be const because annotation arguments have to be compile-time constants.
     */
    companion object {

        private const val SPORT_ID = "s_id"
        private const val CATEGORY_ID = "cid"
        private const val CATEGORY_NAME = "cname"
        private const val ID = "id"
        private const val NAME = "name"
        private const val AGE = "age"
        private const val DATE_OF_BIRTH = "date_of_birth"
        private const val HEIGHT = "height"
        private const val WEIGHT = "weight"
        private const val POSITION = "pos"
        private const val COUNTRY_FLAG = "cflag"
        private const val TEAM_ID = "team_id"
    }
}
