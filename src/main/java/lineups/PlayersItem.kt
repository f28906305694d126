/*
 * Bundles home and away lineup player lists, either of which may be null, into one value.
 */
package lineups

import com.taltanix.bw.data.models.LineupPlayer

data class PlayersItem(
    val homePlayers: ArrayList<LineupPlayer>?,
    val awayPlayers: ArrayList<LineupPlayer>?
) {
    override fun toString(): String =
        "AdapterItem(homePlayers=$homePlayers, awayPlayers=$awayPlayers)"
}
