/*
 * Holds nullable home and away player lists; toString labels it AdapterItem.
 */
package lineups

data class LineupItem(
    val homePlayers: ArrayList<*>?,
    val awayPlayers: ArrayList<*>?,
) {
    override fun toString() = "AdapterItem(homePlayers=$homePlayers, awayPlayers=$awayPlayers)"
}
