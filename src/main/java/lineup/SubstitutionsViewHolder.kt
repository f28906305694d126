/*
 * Holds the substitutions card binding and exposes the fragment as a SportInterface. Its companion
 * supplies two steps used in order by LineupsSubstitutionsAdapter while binding: select one team's
 * substitution incidents, then rewrite their player names.
 */
package lineup

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRecyclerBinding
import com.bumptech.glide.e_2
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.models.IncidentMinutes
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.interfaces.SportInterface
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailChildLineupsNewFragment

class SubstitutionsViewHolder(val binding: CardRecyclerBinding, sportInterface: MatchDetailChildLineupsNewFragment) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binding code reads sport.sport from this to order home and away teams.
     */
    val sport: SportInterface = sportInterface

    companion object {
        /**
         * Flattens incidents into groups and then into minutes, and keeps only SUBSTITUTION
         * entries whose position equals the team's pos. A null team or null pos returns an empty
         * list.
         */
        fun getTeamSubstitutions(match: Match, team: Team?): ArrayList<IncidentMinutes> {
            val pos = team?.pos ?: return ArrayList()
            return match.incident.orEmpty().flatMap { incident -> incident.incidentGroupByMinutes }.flatMap { groupByMinutes -> groupByMinutes.incidentMinutes }.filter { it.position == pos && it.type == IncidentType.SUBSTITUTION.value }.toCollection(ArrayList())
        }

        /**
         * Runs each name and outgoing name through e_2.s in place on the same objects, then
         * returns a new ArrayList holding those objects.
         */
        fun formatPlayerNames(substitutions: ArrayList<IncidentMinutes>): ArrayList<IncidentMinutes> {
            return ArrayList(substitutions.map {
                it.playerShortName = e_2.s(it.playerShortName)
                it.playerShortNameOut = e_2.s(it.playerShortNameOut)
                it
            })
        }
    }
}
