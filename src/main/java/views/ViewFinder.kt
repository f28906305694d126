package views

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.MatchViewBindings
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.LineupPlayer
import com.taltanix.bw.root.data.enums.Sport
import lineup.KeeperClickListener

/**
 * Fills one line of the soccer lineup field: a cell per player with the shirt number, the short
 * name and an icon for each goal, card or substitution the player had. The home team is drawn
 * from its own goal upwards, the away team facing it, so the away line is laid out in reverse.
 */
object ViewFinder {

    @JvmStatic
    fun populateHomeLine(line: LinearLayout, players: ArrayList<LineupPlayer>, incidents: ArrayList<Incident>?) {
        populateLine(line, players, incidents, 0)
    }

    @JvmStatic
    fun populateAwayLine(line: LinearLayout, players: ArrayList<LineupPlayer>, incidents: ArrayList<Incident>?) {
        populateLine(line, players.asReversed(), incidents, 1)
    }

    private fun populateLine(line: LinearLayout, players: List<LineupPlayer>, incidents: ArrayList<Incident>?, side: Int) {
        line.removeAllViews()
        // An empty line takes no room on the field.
        line.visibility = if (players.isEmpty()) View.GONE else View.VISIBLE
        val context = line.context
        players.forEach { player ->
            val cell = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            }
            cell.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                text = player.jerseyNumber
            })
            cell.addView(TextView(context).apply {
                gravity = Gravity.CENTER
                maxLines = 1
                text = player.shortenPlayerName
            })
            val playerIncidents = Incident.getIncidentsForPlayer(player, incidents)
            if (playerIncidents.isNotEmpty()) {
                val icons = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                playerIncidents.forEach { incident ->
                    val icon = ImageView(context)
                    MatchViewBindings.setIncidentIcon(icon, Sport.SOCCER, incident.type)
                    icons.addView(icon)
                }
                cell.addView(icons)
            }
            cell.setOnClickListener(KeeperClickListener(player, side))
            line.addView(cell)
        }
    }
}
