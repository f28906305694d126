package header

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.api.main.Match

/**
 * Opens the team page from the match header. Positions 0 and 2 (home name and score) open the home
 * team, 1 and 3 (away name and score) the away team; a missing match or team does nothing.
 */
class TeamClickListener(private val match: Match?, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val match = match ?: return
        val team = match.teams?.getOrNull(position % 2) ?: return
        AppNavigator.showTeamDetail(match.sportId, team.teamId, team.teamName, match.countryName)
    }
}
