/*
 * Holds nullable home, away and incident lists; toString prints them under AdapterItem.
 */
package lineups

data class LineupWithIncidentsItem(
    val homePlayers: ArrayList<*>?,
    val awayPlayers: ArrayList<*>?,
    val incidents: ArrayList<*>?,
) {
    override fun toString() =
        "AdapterItem(homePlayers=$homePlayers, awayPlayers=$awayPlayers, incidents=$incidents)"
}
