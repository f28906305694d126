/*
 * Holds the optional home players, away players and incidents for one lineup entry.
 */
package lineups

import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineupPlayer

data class AdapterItem(
    val homePlayers : ArrayList<LineupPlayer>?,
    val awayPlayers : ArrayList<LineupPlayer>?,
    val incidents : ArrayList<Incident>?
)
