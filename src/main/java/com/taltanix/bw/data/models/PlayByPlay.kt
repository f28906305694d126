/*
 * Models one play-by-play period and builds the localized text shown for it. filterScoringEvents
 * trims the events down to those with scoring sub-events. getInningNumber turns a period number
 * into an ordinal string from resources. getPlayByPlayTitle joins that ordinal with the formatted
 * period type and picks the order by sport.
 */
package com.taltanix.bw.data.models

import android.content.Context
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Sport
import formatting.formatPeriodType
import com.google.gson.annotations.SerializedName

data class PlayByPlay(
    @SerializedName("events") val events: ArrayList<Event>?,
    @SerializedName("inning_half") val inningHalf: String?,
    @SerializedName("inning_number") val inningNumber: Int?,
    @SerializedName("period_number") val periodNumber: Int?,
    @SerializedName("period_type") val periodType: String?
)

/**
 * Keeps only the events that have scoring sub-events, each reduced to those sub-events.
 */
fun PlayByPlay.filterScoringEvents(): java.util.ArrayList<Event> = arrayListOf<Event>().also { events ->
    this.events?.forEach { playByPlayEvent ->
        val filteredSubEvents = playByPlayEvent.events?.filter { subEvent ->
            subEvent.isScoring == 1
        }

        // A null or empty result drops the whole event, so events without a scoring sub-event
        // never appear.
        if (!filteredSubEvents.isNullOrEmpty()) {
            // copy keeps the parent event's other fields and swaps in only the filtered
            // sub-events. The source PlayByPlay is left unchanged.
            events.add(playByPlayEvent.copy(events = filteredSubEvents as ArrayList<SubEvent>))
        }
    }
}

fun getInningNumber(
    context: Context,
    inningNumber: Int?
): String {
    // Numbers 1 through 13 have their own strings. Any other number, for example 14, becomes "14"
    // followed by the play_by_play_inning_th suffix.
    return when (inningNumber) {
        1 -> context.getString(R.string.play_by_play_inning_01)
        2 -> context.getString(R.string.play_by_play_inning_02)
        3 -> context.getString(R.string.play_by_play_inning_03)
        4 -> context.getString(R.string.play_by_play_inning_04)
        5 -> context.getString(R.string.play_by_play_inning_05)
        6 -> context.getString(R.string.play_by_play_inning_06)
        7 -> context.getString(R.string.play_by_play_inning_07)
        8 -> context.getString(R.string.play_by_play_inning_08)
        9 -> context.getString(R.string.play_by_play_inning_09)
        10 -> context.getString(R.string.play_by_play_inning_10)
        11 -> context.getString(R.string.play_by_play_inning_11)
        12 -> context.getString(R.string.play_by_play_inning_12)
        13 -> context.getString(R.string.play_by_play_inning_13)
        else -> "$inningNumber${context.getString(R.string.play_by_play_inning_th)}"
    }
}

private fun getPeriodNumberFirst(
    context: Context,
    play: PlayByPlay
) = "${getInningNumber(context, play.periodNumber)} ${play.periodType.formatPeriodType()}"

private fun getPeriodTypeFirst(
    context: Context,
    play: PlayByPlay
) = "${play.periodType.formatPeriodType()} ${getInningNumber(context, play.periodNumber)}"

/**
 * American football, basketball and ice hockey put the ordinal before the period type. Every other
 * sport puts the period type first.
 */
fun Context.getPlayByPlayTitle(sport: Sport, playByPlay: PlayByPlay) = when (sport) {
    Sport.AMERICAN_FOOTBALL, Sport.BASKETBALL, Sport.ICE_HOCKEY -> getPeriodNumberFirst(this, playByPlay)
    else -> getPeriodTypeFirst(this, playByPlay)
}
