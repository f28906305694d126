package lineups

import android.view.View

/**
 * Opens the detail of the player named in a row of the starting lineup. side is 0 for the home
 * player and 1 for the away player; a blank cell opens nothing.
 */
class LineupClickListener(
    private val item: LineupWithIncidentsItem?,
    private val position: Int,
    private val side: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        PlayerClickListener.showPlayer(if (side == 0) item?.homePlayers else item?.awayPlayers, position)
    }
}
