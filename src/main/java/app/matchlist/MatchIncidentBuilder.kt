/*
 * Turns a match's nested incident data (periods, then minute groups, then incidents) into the flat
 * row list the match info adapter shows. buildIncidentList filters each incident by team selection
 * and copies it into an InfoIncident. It also inserts period summary rows made by
 * createPeriodIncident: for ice hockey they go before a period's incidents, for other sports after
 * them. The flat list is then wrapped into adapter items, with a title row and a trailing empty
 * row only for the both-teams view.
 */
package app.matchlist

import com.betway.scores.android.R
import com.taltanix.bw.app.App
import com.taltanix.bw.data.enums.IncidentType
import com.taltanix.bw.data.enums.TeamHabEnum
import com.taltanix.bw.data.models.InfoIncident
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.adapter.recyclerview.MatchInfoAdapter.AdapterItem

object MatchIncidentBuilder {

    /**
     * Makes a period summary row that carries only the period key and score; no other field is set
     * here.
     */
    fun createPeriodIncident(period: String?, scores: ArrayList<Int>?): InfoIncident {
        val periodIncident = InfoIncident()
        periodIncident.period = period
        periodIncident.mainScore = scores
        return periodIncident
    }
    
    /**
     * Builds the incident list for match info display
     * @param sport The sport type
     * @param match The match model
     * @param teamEnum Filter for home/away/both team incidents
     * @return List of adapter items for match info
     */
    fun buildIncidentList(sport: Sport, match: Match?, teamEnum: TeamHabEnum): ArrayList<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        val list = ArrayList<InfoIncident>()
        // Period key of the last ice hockey period row written, so each run of incidents sharing a
        // key gets one row.
        var tmp: String? = null
        
        match?.incident?.let { incidents ->
            for (i in incidents.indices) {
                for (ii in incidents[i].incidentGroupByMinutes.indices) {
                    for (iii in incidents[i].incidentGroupByMinutes[ii].incidentMinutes.indices) {
                        val incident = incidents[i].incidentGroupByMinutes[ii].incidentMinutes[iii]
                        val type = IncidentType.fromId(incident.type)
                        
                        // Every incident passes for BOTH, while HOME and AWAY keep only
                        // substitution-type incidents at position 0 or 1 respectively, so the
                        // one-team views list substitutions alone.
                        val shouldInclude = when {
                            teamEnum === TeamHabEnum.BOTH -> true
                            teamEnum === TeamHabEnum.HOME && incident.position == 0 && 
                                (type === IncidentType.SUBSTITUTION || type === IncidentType.SUBSTITUTION_IN || type === IncidentType.SUBSTITUTION_OUT) -> true
                            teamEnum === TeamHabEnum.AWAY && incident.position == 1 && 
                                (type === IncidentType.SUBSTITUTION || type === IncidentType.SUBSTITUTION_IN || type === IncidentType.SUBSTITUTION_OUT) -> true
                            else -> false
                        }
                        
                        if (!shouldInclude) continue
                        
                        val infoIncident = InfoIncident()
                        
                        when (sport) {
                            Sport.ICE_HOCKEY -> {
                                // one period row each time the period key changes, carrying the period's last score
                                if (tmp != incidents[i].periodsKey) {
                                    // This runs before the incident itself is added, so the period
                                    // row comes before the period's first kept incident; for
                                    // example, BOTH with period 1 holding A, B and period 2
                                    // holding C gives P1, A, B, P2, C.
                                    tmp = incidents[i].periodsKey
                                    // The score comes from the period's last incident even when it
                                    // was filtered out. A period with no incident gets no row.
                                    incidents[i].incidentGroupByMinutes.lastOrNull()?.incidentMinutes?.lastOrNull()?.let {
                                        list.add(createPeriodIncident(incidents[i].periodsKey, it.mainScore))
                                    }
                                }
                            }
                            else -> {
                                // Only non-hockey incident rows get an empty period here; hockey
                                // incident rows are not given one in this method.
                                infoIncident.period = ""
                            }
                        }
                        
                        // Set common incident properties
                        infoIncident.apply {
                            mainScore = incident.mainScore
                            minutes = incident.minutes
                            minutesPlus = incident.minutesPlus
                            id = incident.id
                            position = incident.position
                            playerId = incident.playerId
                            playerNumber = incident.playerNumber
                            playerName = incident.playerName
                            playerShortName = incident.playerShortName
                            playerNameOut = incident.playerNameOut
                            typeOfIncident = incident.type
                            assists = incident.assists
                        }
                        
                        list.add(infoIncident)
                    }
                }
                
                when (sport) {
                    Sport.ICE_HOCKEY -> {
                        // period rows are added inside the incident loop
                    }
                    else -> {
                        // period row after the period's incidents, carrying its last score
                        if (teamEnum === TeamHabEnum.BOTH) {
                            // With the same periods, the non-hockey order is A, B, P1, C, P2, and
                            // HOME and AWAY views get no period rows for these sports.
                            incidents[i].incidentGroupByMinutes.lastOrNull()?.incidentMinutes?.lastOrNull()?.let {
                                list.add(createPeriodIncident(incidents[i].periodsKey, it.mainScore))
                            }
                        }
                    }
                }
            }
            
            // Set period size for all incidents
            list.forEach { it.periodSize = incidents.size }
        }

        // An empty list, from a null match or from a filter that kept nothing, returns an empty
        // result with no title or trailing row.
        if (list.isNotEmpty()) {
            val tmpItems = ArrayList<AdapterItem>()
            
            if (teamEnum === TeamHabEnum.BOTH) {
                // The title text is read through App.instance rather than a passed-in context.
                tmpItems.add(AdapterItem(App.instance.applicationContext.getString(R.string.top_events)))
            }
            
            for (i in 0 until list.size) {
                val view = list[i]
                // Only the single-team views ask the adapter for a wide line.
                val wideLine = teamEnum !== TeamHabEnum.BOTH
                tmpItems.add(AdapterItem(view, sport, wideLine))
            }
            
            // The flag is set before the trailing empty row is added, so for BOTH it marks the
            // last incident or period row rather than the trailer.
            if (tmpItems.isNotEmpty()) {
                (tmpItems[tmpItems.size - 1]).isLastInCard = true
            }
            
            if (teamEnum === TeamHabEnum.BOTH) {
                tmpItems.add(AdapterItem())
            }
            
            items.addAll(tmpItems)
        }
        
        return items
    }
}
