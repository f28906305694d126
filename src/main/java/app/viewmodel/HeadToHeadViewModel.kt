/*
 * Exposes head-to-head data and turns one team's matches into groups by stage.
 * getHeadToHeadMatches finds the team by id and hands its match list to groupByStage, which
 * expects matches of one stage to sit next to each other.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.h2h.H2h

internal class HeadToHeadViewModel(application: Application) : AndroidViewModel(application) {

    val headToHeadLive = MutableLiveData<H2h?>()


        /** Splits consecutive matches into groups sharing the same stage id. */
        fun groupByStage(
            matches: ArrayList<Match>,
        ): ArrayList<ArrayList<Match>> {
            // Each run of equal stageId becomes one group, and a stage that reappears after
            // another starts a new group, e.g. ids A, A, B, A give [[A, A], [B], [A]].
            val outerList = ArrayList<ArrayList<Match>>()

            var innerList = ArrayList<Match>()
            var lastStageId: String? = null

            matches.forEach { match ->
                if (lastStageId == null) {
                    lastStageId = match.stageId
                }

                if (lastStageId != match.stageId) {
                    lastStageId = match.stageId

                    outerList.add(innerList)

                    innerList = ArrayList()
                }

                innerList.add(match)
            }

            // The last run is added after the loop, so an empty input returns one empty group
            // rather than an empty list.
            outerList.add(innerList)

            return outerList
        }


        /**
         * A null h2h, no teams or no team with this id all give an empty list.
         */
        fun getHeadToHeadMatches(h2h: H2h?, teamId: String?): ArrayList<ArrayList<Match>> {
            val combinedMatches = ArrayList<ArrayList<Match>>()

            if (!(h2h == null) && h2h.teams.isNotEmpty()) {
                val team = h2h.teams.firstOrNull { it.teamId == teamId }

                if (team != null) {
                    combinedMatches.addAll(groupByStage(team.matches))
                }

                return combinedMatches
            }

            return combinedMatches
        }
}
