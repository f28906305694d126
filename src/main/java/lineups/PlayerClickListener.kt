package lineups

import android.view.View
import app.jalvedor.AppNavigator
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.data.models.api.main.Player

/**
 * Opens the detail of the player named in a lineup row. position is the row, side is 0 for the home
 * player and 1 for the away player. A blank cell (past the end of the shorter side) opens nothing.
 */
class PlayerClickListener private constructor(
    private val homePlayers: List<*>?,
    private val awayPlayers: List<*>?,
    private val position: Int,
    private val side: Int
) : View.OnClickListener {

    /** A row of the substitutes list. */
    constructor(item: AdapterItem?, position: Int, side: Int) :
        this(item?.homePlayers, item?.awayPlayers, position, side)

    /** A row of the injured list; the lineup comes last here. */
    constructor(position: Int, side: Int, item: LineupItem?) :
        this(item?.homePlayers, item?.awayPlayers, position, side)

    override fun onClick(view: View) {
        showPlayer(if (side == 0) homePlayers else awayPlayers, position)
    }

    companion object {
        /** Opens the player at position of players, when there is one. */
        fun showPlayer(players: List<*>?, position: Int) {
            val lineupPlayer = players?.getOrNull(position) as LineupPlayer? ?: return
            val player = Player()
            player.playerId = lineupPlayer.playerId
            player.playerName = lineupPlayer.playerName
            AppNavigator.showPlayerDetail(player, "match_detail_lineups_table")
        }
    }
}
