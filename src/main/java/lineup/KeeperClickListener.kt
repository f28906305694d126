package lineup

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Player

/**
 * Opens the detail of a player shown on the lineup field. side is 0 for the home team and 1 for
 * the away team. A missing player (no keeper in the lineup) opens nothing.
 */
class KeeperClickListener(private val player: LineupPlayer?, private val side: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val lineupPlayer = player ?: return
        val player = Player()
        player.playerId = lineupPlayer.playerId
        player.playerName = lineupPlayer.playerName
        AppNavigator.showPlayerDetail(player, "match_detail_lineups_field")
    }
}
