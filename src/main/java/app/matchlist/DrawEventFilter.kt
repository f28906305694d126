/*
 * Cleans bye placeholders out of stage draw data, then reads ids from what remains. Both collect
 * methods take an untyped value and act only when it is a StageDrawRawData. Each first runs
 * filterDraws, which walks every draw and hands its rounds to removeInvalidByeEvents. That method
 * edits each round's events list in place, so the caller's data stays filtered after any collect
 * call. Failures inside the collect methods and filterDraws are reported through reportException,
 * and the list built so far is returned.
 */
package app.matchlist

import com.taltanix.bw.data.models.child.Draw
import com.taltanix.bw.data.models.child.Event
import com.taltanix.bw.data.models.shared.StageDrawRawData

import app.log.CommonHelpers as Strings

import java.util.ArrayList

object DrawEventFilter {

    /**
     * Returns the eTypeId of each draw in list order, skipping nulls; any other input type, or a
     * null or empty draw list, gives an empty list.
     */
    fun collectEventTypeIds(rawData: Any?): ArrayList<Int> {
        val eventTypeIds = ArrayList<Int>()
        try {
            if (rawData is StageDrawRawData) {
                filterDraws(rawData)
                if (rawData.draw != null && !rawData.draw!!.isEmpty()) {
                    for (draw in rawData.draw!!) {
                        if (draw.eTypeId != null) {
                            eventTypeIds.add(draw.eTypeId!!)
                        }
                    }
                }
            }
            return eventTypeIds
        } catch (exception: Exception) {
            Strings.reportException(exception, "exception", exception)
            return eventTypeIds
        }
    }

    /**
     * eventTypeId is used as a position in the draw list, not matched against eTypeId; a position
     * past the end throws, is reported, and gives an empty list. A round's type is kept only if
     * events remain after filtering, and duplicate types stay.
     */
    fun collectRoundTypes(eventTypeId: Int, rawData: Any?): ArrayList<Int> {
        val roundTypes = ArrayList<Int>()
        try {
            if (rawData is StageDrawRawData && rawData.draw != null) {
                filterDraws(rawData)
                if (rawData.draw!![eventTypeId].draws != null
                    && !rawData.draw!![eventTypeId].draws!!.isEmpty()) {
                    for (round in rawData.draw!![eventTypeId].draws!!) {
                        if (round.roundType != null && round.events != null && !round.events!!.isEmpty()) {
                            roundTypes.add(round.roundType!!)
                        }
                    }
                }
            }
            return roundTypes
        } catch (exception: Exception) {
            Strings.reportException(exception, "exception", exception)
            return roundTypes
        }
    }

    /**
     * Each element of a round's events is itself a list, and only its first Event's teams are
     * examined; a null teams list never causes removal.
     */
    fun removeInvalidByeEvents(rounds: List<Draw?>) {
        for (round in rounds) {
            if (round?.events != null && !round.events.isNullOrEmpty()) {
                val events = round.events!!
                val eventsToRemove = ArrayList<ArrayList<Event>>()

                // Events are checked in pairs; a pair goes when a side has no teams or all four teams are byes
                var i = 0
                // Entries are collected during the scan and removed afterwards, so the pair
                // positions stay fixed while i steps by two.
                while (i < events.size) {
                    if (i + 1 < events.size) {
                        val firstEvent = events[i]
                        val secondEvent = events[i + 1]
                        val firstTeams = firstEvent.getOrNull(0)?.teams
                        val secondTeams = secondEvent.getOrNull(0)?.teams

                        when {
                            (firstTeams != null && firstTeams.isEmpty())
                                || (secondTeams != null && secondTeams.isEmpty()) -> {
                                eventsToRemove.add(firstEvent)
                                eventsToRemove.add(secondEvent)
                            }
                            // Both sides need at least two teams here; a side with one team stays.
                            firstTeams != null && secondTeams != null && firstTeams.size > 1 && secondTeams.size > 1 -> {
                                // For example, first teams [Bye, Bye] and second teams [Bye, Bye]
                                // mark both entries, while [Bye, A] against [Bye, Bye] keeps them.
                                val topHome = firstTeams[0]
                                val topAway = firstTeams[1]
                                val bottomHome = secondTeams[0]
                                val bottomAway = secondTeams[1]
                                if ("Bye" == topHome.teamName && "Bye" == topAway.teamName
                                    && "Bye" == bottomHome.teamName && "Bye" == bottomAway.teamName) {
                                    eventsToRemove.add(firstEvent)
                                    eventsToRemove.add(secondEvent)
                                }
                            }
                            else -> {}
                        }
                    } else {
                        // With an odd count, the unpaired last event goes only when its teams list
                        // is empty.
                        val lastEvent = events[i]
                        if (lastEvent.getOrNull(0)?.teams?.isEmpty() == true) {
                            eventsToRemove.add(lastEvent)
                        }
                    }
                    i += 2
                }

                // The removal goes through the round's own events list, so the change is visible
                // to whoever holds the Draw.
                if (!eventsToRemove.isEmpty()) {
                    eventsToRemove.size.toString()
                    (round.events as MutableCollection<Any?>?)?.removeAll(eventsToRemove)
                }
            }
        }
    }

    /**
     * Exceptions are reported and swallowed, so a failure leaves the earlier draws filtered and
     * the later ones untouched.
     */
    fun filterDraws(rawData: StageDrawRawData) {
        try {
            if (rawData.draw != null && !rawData.draw!!.isEmpty()) {
                for (draw in rawData.draw!!) {
                    if (draw.draws != null && !draw.draws!!.isEmpty()) {
                        removeInvalidByeEvents(draw.draws!!)
                    }
                }
            }
        } catch (exception: Exception) {
            Strings.reportException(exception, "exception", exception)
        }
    }
}
