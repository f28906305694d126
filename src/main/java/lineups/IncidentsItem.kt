/*
 * Bundles home and away incident lists, either of which may be null, into one value.
 */
package lineups

import com.taltanix.bw.data.models.IncidentMinutes

data class IncidentsItem(
    val homeIncidents: ArrayList<IncidentMinutes>?,
    val awayIncidents: ArrayList<IncidentMinutes>?
) {
    override fun toString(): String =
        "AdapterItem(homeIncidents=$homeIncidents, awayIncidents=$awayIncidents)"
}
