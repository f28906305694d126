/*
 * Fills one list of the filter state of FilterViewModel, chosen by mode: mode 0 builds the
 * incident list for the match, and any other mode fills the stats list.
 */
package app.viewmodel

import app.matchlist.MatchIncidentBuilder
import com.google.android.gms.internal.measurement.a4_2
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport

/**
 * Coroutine body that fills the incident list (mode 0) or otherwise the stats list of the
 * filter entry of [FilterViewModel].
 */
internal class MatchListLoadContinuation(
    private val viewModel: FilterViewModel,
    private val sport: Sport,
    private val match: Match,
    private val mode: Int,
) {

    @Suppress("UNUSED_PARAMETER")
    fun invokeSuspend(obj: Any?) {
        when (mode) {
            0 -> {
                val items = MatchIncidentBuilder.buildIncidentList(sport, match, TeamHabEnum.BOTH)

                // The assignment replaces the earlier incident list, and stats are left as they
                // were.
                viewModel.filters.incidents = items

                return
            }
            else -> {
                val app = viewModel.app
                val incidents = a4_2.b(app, sport, match)

                // Likewise only stats is replaced here, so switching modes keeps the other list.
                viewModel.filters.stats = incidents

                return
            }
        }
    }
}
