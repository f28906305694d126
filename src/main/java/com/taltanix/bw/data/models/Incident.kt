/*
 * Holds one period's incidents grouped by minute and offers static helpers that work on a single
 * player's incidents. getIncidentsForPlayer flattens every period's minute groups into one list
 * and keeps the entries tied to the given player. The counting and flag helpers then scan such a
 * list by IncidentType code, so they take that filtered result as their input.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.enums.IncidentType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Incident(
    @SerializedName("periodsKey")
    var periodsKey: String? = null,
    @SerializedName("incidentGroupByMinutes")
    var incidentGroupByMinutes: ArrayList<IncidentGroupByMinutes> = arrayListOf()
) : Serializable {
    companion object {
        fun getIncidentsForPlayer(
            player: LineupPlayer?,
            incidents: ArrayList<Incident>?
        ): ArrayList<IncidentMinutes> {
            // A null incident list yields an empty result rather than an error.
            if (incidents == null) {
                return arrayListOf()
            }

            val playersIncidents = arrayListOf<IncidentMinutes>()
            incidents.forEach {
                val incidentMinutes = arrayListOf<IncidentMinutes>()
                it.incidentGroupByMinutes.forEach { p ->
                    incidentMinutes.addAll(p.incidentMinutes)
                }

                // Filter only playerIncidentMinutes
                val playerIncidentMinutes = arrayListOf<IncidentMinutes>()

                // Matching playerIdOut as well means a substitution in which this player left the
                // pitch is kept as one of their incidents.
                incidentMinutes.forEach { i ->
                    if (i.playerId == player?.playerId || i.playerIdOut == player?.playerId) {
                        playerIncidentMinutes.add(i)
                    }
                }

                playersIncidents.addAll(playerIncidentMinutes)
            }

            val newPlayerIncidentMinutes = arrayListOf<IncidentMinutes>()
            // Copies the collected entries into a fresh ArrayList, so the caller does not receive
            // the accumulator built above.
            playersIncidents.toCollection(newPlayerIncidentMinutes)

            return newPlayerIncidentMinutes
        }

        /**
         * Counts the entries whose type IncidentType.isGoal accepts; for example, types goal,
         * yellow card, goal give 2, and an empty list gives 0.
         */
        fun countGoals(incidents: ArrayList<IncidentMinutes>): Int {
            var goals = 0

            incidents.forEach { incidentMinute ->
                if (IncidentType.isGoal(incidentMinute.type)) {
                    goals++
                }
            }

            return goals
        }

        /**
         * Same scan as countGoals, but the test is IncidentType.isGoalOwn.
         */
        fun countGoalsOwn(incidents: ArrayList<IncidentMinutes>): Int {
            var goalsOwn = 0

            incidents.forEach { incidentMinute ->
                if (IncidentType.isGoalOwn(incidentMinute.type)) {
                    goalsOwn++
                }
            }

            return goalsOwn

        }

        /**
         * Each card or substitution check returns true at the first entry with the exact type code
         * and false for an empty list; only RED_CARD matches here, while SECOND_YELLOW_CARD is
         * tested by isCardYellowRed.
         */
        fun isCardRed(incidents: ArrayList<IncidentMinutes>): Boolean {
            incidents.forEach { incidentMinute ->
                if (incidentMinute.type == IncidentType.RED_CARD.value) return true
            }

            return false
        }

        fun isCardYellow(incidents: ArrayList<IncidentMinutes>): Boolean {
            incidents.forEach { incidentMinute ->
                if (incidentMinute.type == IncidentType.YELLOW_CARD.value) return true
            }

            return false
        }

        fun isCardYellowRed(incidents: ArrayList<IncidentMinutes>): Boolean {
            incidents.forEach { incidentMinute ->
                if (incidentMinute.type == IncidentType.SECOND_YELLOW_CARD.value) return true
            }

            return false
        }

        fun isSubstitution(incidents: ArrayList<IncidentMinutes>): Boolean {
            incidents.forEach { incidentMinute ->
                if (incidentMinute.type == IncidentType.SUBSTITUTION.value) return true
            }

            return false
        }
    }
}
