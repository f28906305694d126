package com.taltanix.bw.root.data.models.stats

import markers.UnifiedTitleMarker as PropertyMarker
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Wraps the list read from the "FULL_EVENT" key. It stays null when the key is absent, which
 * callers must tell apart from an empty list. Because every constructor parameter has a default,
 * Kotlin also generates a no-argument constructor on the JVM.
 */
data class MatchScopeStats(
    @JsonFieldName("FULL_EVENT")
    val fullEvent: List<FullEvent>? = null
) : Serializable {

    /**
     * One stats row with both baseball and football keys. Any key missing from the payload keeps
     * its null default, so each field needs its own null check. Every value except red is kept as
     * the raw string received, with no numeric parsing, so a malformed number cannot fail
     * deserialisation here. The JsonFieldName strings must match the payload keys exactly.
     * Renaming a Kotlin property is harmless, but editing an annotation string silently leaves
     * that field null. FullEvent must stay Serializable for the outer class to serialise its list.
     */
    data class FullEvent(
        @JsonFieldName("at_bat")
        val atBat: String? = null,
        @JsonFieldName("avg")
        val avg: String? = null,
        @JsonFieldName("base_on_balls")
        val baseOnBalls: String? = null,
        @JsonFieldName("caught_stealing")
        val caughtStealing: String? = null,
        @JsonFieldName("doubles")
        val doubles: String? = null,
        @JsonFieldName("first_downs_penalty")
        val firstDownsPenalty: String? = null,
        @JsonFieldName("first_downs_passing")
        val firstDownsPassing: String? = null,
        @JsonFieldName("first_downs_rushing")
        val firstDownsRushing: String? = null,
        @JsonFieldName("first_downs_total")
        val firstDownsTotal: String? = null,
        @JsonFieldName("fourth_down_conversion")
        val fourthDownConversion: String? = null,
        @JsonFieldName("fumbles_lost")
        val fumblesLost: String? = null,
        @JsonFieldName("hits")
        val hits: String? = null,
        @JsonFieldName("hit_by_pitch")
        val hitByPitch: String? = null,
        @JsonFieldName("home_runs")
        val homeRuns: String? = null,
        @property:PropertyMarker
        @JsonFieldName("interceptions_thrown")
        val interceptionsThrown: String? = null,
        @JsonFieldName("interceptions_yards")
        val interceptionsYards: String? = null,
        @JsonFieldName("kick_returns_yards")
        val kickReturnsYards: String? = null,
        @JsonFieldName("left_on_base")
        val leftOnBase: String? = null,
        @JsonFieldName("obp")
        val obp: String? = null,
        @JsonFieldName("ops")
        val ops: String? = null,
        @JsonFieldName("passing_interceptions_thrown")
        val passingInterceptionsThrown: String? = null,
        @JsonFieldName("passing_sacks_yards_losg")
        val passingSacksYardsLosg: String? = null,
        @JsonFieldName("passing_yards")
        val passingYards: String? = null,
        @JsonFieldName("passing_yards_comp_att")
        val passingYardsCompAtt: String? = null,
        @JsonFieldName("passing_yards_per_pass")
        val passingYardsPerPass: String? = null,
        @JsonFieldName("penalties_yards")
        val penaltiesYards: String? = null,
        @JsonFieldName("punts_avg")
        val puntsAvg: String? = null,
        @JsonFieldName("punt_returns_yards")
        val puntReturnsYards: String? = null,
        @JsonFieldName("pos")
        val pos: String? = null,
        @JsonFieldName("red")
        val red: Int? = null,
        @JsonFieldName("red_zone_efficiency")
        val redZoneEfficiency: String? = null,
        @property:PropertyMarker
        @JsonFieldName("return_yards")
        val returnYards: String? = null,
        @JsonFieldName("rushing_attempts")
        val rushingAttempts: String? = null,
        @JsonFieldName("rushing_yards")
        val rushingYards: String? = null,
        @JsonFieldName("rushing_yards_per_rush")
        val rushingYardsPerRush: String? = null,
        @JsonFieldName("safeties")
        val safeties: String? = null,
        @JsonFieldName("singles")
        val singles: String? = null,
        @JsonFieldName("slg")
        val slg: String? = null,
        @JsonFieldName("stolen_bases")
        val stolenBases: String? = null,
        @JsonFieldName("strike_outs")
        val strikeOuts: String? = null,
        @JsonFieldName("total_plays")
        val totalPlays: String? = null,
        @JsonFieldName("total_yards")
        val totalYards: String? = null,
        @JsonFieldName("third_down_conversion")
        val thirdDownConversion: String? = null,
        @JsonFieldName("time_of_possession")
        val timeOfPossession: String? = null,
        @JsonFieldName("touchdowns")
        val touchdowns: String? = null,
        @JsonFieldName("touchdowns_other")
        val touchdownsOther: String? = null,
        @JsonFieldName("touchdowns_passing")
        val touchdownsPassing: String? = null,
        @JsonFieldName("touchdowns_rushing")
        val touchdownsRushing: String? = null,
        @JsonFieldName("triples")
        val triples: String? = null,
        @JsonFieldName("turnovers")
        val turnovers: String? = null,
        @JsonFieldName("two_point_conversions")
        val twoPointConversions: String? = null,
        @JsonFieldName("yards_per_play")
        val yardsPerPlay: String? = null
    ) : Serializable
}
