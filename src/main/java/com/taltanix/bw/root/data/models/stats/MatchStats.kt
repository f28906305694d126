package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Every counter defaults to 0, so a key missing from the payload reads as zero and cannot be told
 * apart from a real zero. Keys are matched exactly as written, including any spaces inside the
 * quotes.
 */
data class MatchStats(
    @JsonFieldName("fouls")
    var fouls: Int = 0,
    @JsonFieldName("throw_in")
    var throwIn: Int = 0,
    @JsonFieldName("offsides")
    var offSides: Int = 0,
    @JsonFieldName("possession")
    var possession: Int = 0,
    @JsonFieldName("crosses")
    var crosses: Int = 0,
    @JsonFieldName("corners")
    var corners: Int = 0,
    @JsonFieldName("yellow")
    var yellow: Int = 0,
    @JsonFieldName("red")
    var red: Int = 0,

    @JsonFieldName("shots_on")
    var shotsOn: Int = 0,
    @JsonFieldName("shots_off")
    var shotsOff: Int = 0,
    @JsonFieldName("shots_wood")
    var shotsWood: Int = 0,
    @JsonFieldName("shots_blocked")
    var shotsBlocked: Int = 0,

    @JsonFieldName("counter_attacks")
    var counterAttacks: Int = 0,
    @JsonFieldName("goal_kicks")
    var goalKicks: Int = 0,
    
    @JsonFieldName("goalkeeper_saves ")
    var goalkeeperSaves: Int = 0,
    @JsonFieldName("free_kicks  ")
    var freeKicks: Int = 0,
    @JsonFieldName("treatments")
    var treatments: Int = 0,
) : Serializable
