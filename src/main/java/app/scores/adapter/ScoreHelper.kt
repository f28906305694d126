/*
 * Gives one team's score for a finished match, and null when the match is not finished or has
 * fewer than two teams.
 */
package app.scores.adapter

import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus

object ScoreHelper {

    fun getFinishedScore(event: Event, index: Int): String? {
        val isFinished = MatchOverallStatus.fromId(event.oStatus) == MatchOverallStatus.FINISHED
        if (event.teams == null || event.teams.size <= 1 || !isFinished) {
            return null
        }
        return event.score?.get(index)
    }
}
