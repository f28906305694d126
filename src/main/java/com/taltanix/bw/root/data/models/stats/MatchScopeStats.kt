/*
 * Defines a Gson-mapped model for match statistics. The payload's FULL_EVENT array becomes a list
 * of FullEvent rows, each a flat set of nullable values covering more than one sport. Gson fills
 * every field by reflection through the SerializedName keys, so nothing here parses, validates or
 * converts a value. Both classes implement Serializable, so a whole instance can go through Java
 * serialisation.
 */
package com.taltanix.bw.root.data.models.stats

import markers.UnifiedTitleMarker as PropertyMarker
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps the single FULL_EVENT array. A missing or JSON-null key leaves fullEvent null, while an
 * empty array gives an empty list, so readers must handle both cases before indexing. Every
 * constructor parameter, here and in FullEvent, has a default, so Kotlin also emits a no-argument
 * constructor. That lets Gson build the object and keep the defaults for absent keys. The
 * generated equals and hashCode compare the list element by element, so instances built from
 * identical payloads are equal. Java serialisation writes the list and each row with it, which is
 * why the nested row type is Serializable too.
 */
data class MatchScopeStats(
    @SerializedName("FULL_EVENT")
    val fullEvent: List<FullEvent>? = null
) : Serializable {

    /**
     * One stats row with both baseball and football keys. Any key missing from the payload keeps
     * its null default, so each field needs its own null check. Every value except red is kept as
     * the raw string received, with no numeric parsing, so a malformed number cannot fail
     * deserialisation here. The SerializedName strings must match the payload keys exactly.
     * Renaming a Kotlin property is harmless, but editing an annotation string silently leaves
     * that field null. FullEvent must stay Serializable for the outer class to serialise its list.
     */
    data class FullEvent(
        @SerializedName("at_bat")
        val atBat: String? = null,
        @SerializedName("avg")
        val avg: String? = null,
        @SerializedName("base_on_balls")
        val baseOnBalls: String? = null,
        @SerializedName("caught_stealing")
        val caughtStealing: String? = null,
        @SerializedName("doubles")
        val doubles: String? = null,
        @SerializedName("first_downs_penalty")
        val firstDownsPenalty: String? = null,
        @SerializedName("first_downs_passing")
        val firstDownsPassing: String? = null,
        @SerializedName("first_downs_rushing")
        val firstDownsRushing: String? = null,
        @SerializedName("first_downs_total")
        val firstDownsTotal: String? = null,
        @SerializedName("fourth_down_conversion")
        val fourthDownConversion: String? = null,
        @SerializedName("fumbles_lost")
        val fumblesLost: String? = null,
        @SerializedName("hits")
        val hits: String? = null,
        @SerializedName("hit_by_pitch")
        val hitByPitch: String? = null,
        @SerializedName("home_runs")
        val homeRuns: String? = null,
        @property:PropertyMarker
        @SerializedName("interceptions_thrown")
        val interceptionsThrown: String? = null,
        @SerializedName("interceptions_yards")
        val interceptionsYards: String? = null,
        @SerializedName("kick_returns_yards")
        val kickReturnsYards: String? = null,
        @SerializedName("left_on_base")
        val leftOnBase: String? = null,
        @SerializedName("obp")
        val obp: String? = null,
        @SerializedName("ops")
        val ops: String? = null,
        @SerializedName("passing_interceptions_thrown")
        val passingInterceptionsThrown: String? = null,
        @SerializedName("passing_sacks_yards_losg")
        val passingSacksYardsLosg: String? = null,
        @SerializedName("passing_yards")
        val passingYards: String? = null,
        @SerializedName("passing_yards_comp_att")
        val passingYardsCompAtt: String? = null,
        @SerializedName("passing_yards_per_pass")
        val passingYardsPerPass: String? = null,
        @SerializedName("penalties_yards")
        val penaltiesYards: String? = null,
        @SerializedName("punts_avg")
        val puntsAvg: String? = null,
        @SerializedName("punt_returns_yards")
        val puntReturnsYards: String? = null,
        @SerializedName("pos")
        val pos: String? = null,
        @SerializedName("red")
        val red: Int? = null,
        @SerializedName("red_zone_efficiency")
        val redZoneEfficiency: String? = null,
        @property:PropertyMarker
        @SerializedName("return_yards")
        val returnYards: String? = null,
        @SerializedName("rushing_attempts")
        val rushingAttempts: String? = null,
        @SerializedName("rushing_yards")
        val rushingYards: String? = null,
        @SerializedName("rushing_yards_per_rush")
        val rushingYardsPerRush: String? = null,
        @SerializedName("safeties")
        val safeties: String? = null,
        @SerializedName("singles")
        val singles: String? = null,
        @SerializedName("slg")
        val slg: String? = null,
        @SerializedName("stolen_bases")
        val stolenBases: String? = null,
        @SerializedName("strike_outs")
        val strikeOuts: String? = null,
        @SerializedName("total_plays")
        val totalPlays: String? = null,
        @SerializedName("total_yards")
        val totalYards: String? = null,
        @SerializedName("third_down_conversion")
        val thirdDownConversion: String? = null,
        @SerializedName("time_of_possession")
        val timeOfPossession: String? = null,
        @SerializedName("touchdowns")
        val touchdowns: String? = null,
        @SerializedName("touchdowns_other")
        val touchdownsOther: String? = null,
        @SerializedName("touchdowns_passing")
        val touchdownsPassing: String? = null,
        @SerializedName("touchdowns_rushing")
        val touchdownsRushing: String? = null,
        @SerializedName("triples")
        val triples: String? = null,
        @SerializedName("turnovers")
        val turnovers: String? = null,
        @SerializedName("two_point_conversions")
        val twoPointConversions: String? = null,
        @SerializedName("yards_per_play")
        val yardsPerPlay: String? = null
    ) : Serializable
}
