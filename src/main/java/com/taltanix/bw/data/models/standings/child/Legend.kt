/*
 * Describes one stage phase of a table legend, as a phase number and its text, both read from
 * JSON.
 */
package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Legend(
    @field:SerializedName("stage_phase")
    var stagePhase: Int = 0,
    @field:SerializedName("stage_phase_text")
    var stagePhaseText: String = "",
) : Serializable
{
    // Combines both fields with multiplier 31, so phase 2 whose text hashes to h gives 62 + h.
    override fun hashCode(): Int {
        var hash = stagePhase.hashCode()
        hash = hash * 31 + stagePhaseText.hashCode()
        return hash
    }
}
