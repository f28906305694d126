package app.list.holders

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Player

/**
 * Opens the player of a soccer incident row. side is 0 for the home line and 1 for the away line;
 * both lines name the same player.
 */
class SoccerIncidentClickListener(
    private val holder: SoccerIncidentViewHolder,
    private val incident: InfoIncident,
    private val side: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val player = Player()
        player.playerId = incident.playerId
        player.playerName = incident.playerName
        AppNavigator.showPlayerDetail(player, "match_detail_info")
    }
}
