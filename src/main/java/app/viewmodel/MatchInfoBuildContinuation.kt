/*
 * Adds a cricket pitch report card to the filter items when the match has one: a title row, then a
 * batting and a bowling row for each report the venue holds, and a trailing empty item after the
 * card.
 */
package app.viewmodel

import com.betway.scores.android.R
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter

/**
 * Coroutine body that builds the cricket pitch, batting and bowling report items of a match
 * and adds them to the filter items.
 */
internal class MatchInfoBuildContinuation(private val match: Match, private val viewModel: FilterViewModel) {

    @Suppress("UNUSED_PARAMETER")
    fun invokeSuspend(obj: Any?) {
        if (match.hasPitchReport) {
            val items = ArrayList<MatchInfoAdapter.AdapterItem>()
            val title = this.viewModel.app.getString(R.string.cricket_pitch_report)

            items.add(MatchInfoAdapter.AdapterItem(title))

            // The venue is asserted non-null, so a match flagged with a pitch report but without a
            // venue throws here.
            val venue = match.venue!!

            if (venue.battingReport != null) {
              val battingTitle = this.viewModel.app.getString(R.string.cricket_batting)

              items.add(MatchInfoAdapter.AdapterItem(battingTitle, match.venue!!.battingReport))
            }

            val venue2 = match.venue!!

            if (venue2.bowlingReport != null) {
              val bowlingTitle = this.viewModel.app.getString(R.string.cricket_bowling)

              items.add(MatchInfoAdapter.AdapterItem(bowlingTitle, match.venue!!.bowlingReport))
            }

            if (items.isNotEmpty()) {
                // The title row is always present, so the last of the title, batting and bowling
                // rows is marked as the card's end.
                items[items.size - 1].isLastInCard = true
            }

            items.add(MatchInfoAdapter.AdapterItem())

            this.viewModel.filters.items.addAll(items)
        }
    }
}
