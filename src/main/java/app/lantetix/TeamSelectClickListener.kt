/*
 * Expands a team row on click: a non-null team id that is not yet in the adapter's expandedTeamIds
 * is added and that row is rebound, while repeat clicks do nothing.
 */
package app.lantetix

import android.view.View
import com.taltanix.bw.data.models.api.main.Team

class TeamSelectClickListener(
    val adapter: LanteTixTrendsParentAdapter,
    val team: Team?,
    val position: Int,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val teamId = team?.teamId

        if (teamId != null) {
            if (!adapter.expandedTeamIds.contains(teamId)) {
                adapter.expandedTeamIds.add(teamId)
                adapter.notifyItemChanged(position)
            }
        }

    }
}
