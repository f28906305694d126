/*
 * Holds search results as per-sport maps keyed by sport id strings. Both getItemsBySport overloads
 * read one of these maps: the first returns a single sport's list, and the second joins the
 * selected sport's items with those of the other available sports.
 */
package com.taltanix.bw.data.models.search

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * For search
 */

data class Search(
    @SerializedName("matches") val matches: Map<String, List<Match>> = emptyMap(),
    @SerializedName("players") val players: Map<String, List<Player>> = emptyMap(),
    @SerializedName("stages") val stages: Map<String, List<Stage>> = emptyMap(),
    @SerializedName("teams") val teams: Map<String, List<Team>> = emptyMap()
) : Serializable {

    /**
     * Returns a copy of one sport's list, or an empty list when the map or the entry is missing; a
     * null sport looks up the key "null".
     */
    fun <T> getItemsBySport(sport: Sport?, items: Map<String, List<T>?>?): ArrayList<T> {
        items ?: return arrayListOf()

        return ArrayList(items[sport?.id.toString()] ?: emptyList())
    }

    /**
     * Items of sportSelect come first, then those of each other sport in availableSports in list order.
     * Sports without an entry add nothing.
     */
    fun <T> getItemsBySport(sportSelect: Sport?, availableSports: List<Sport>?, items: Map<String, List<T>?>?): ArrayList<T> {

        val resultList = mutableListOf<T>()

        items ?: return arrayListOf()

        val itemsForSport = items[sportSelect?.id.toString()]
        itemsForSport?.let {
            resultList.addAll(itemsForSport)
        }

        val sports = availableSports ?: emptyList()

        val otherSportsItems = mutableListOf<List<T>?>()

        for (sport in sports) {
            // With selected 2 and available [1, 2, 3], only sports 1 and 3 are looked up here, so
            // the items of 2 appear once.
            if (sport == sportSelect) continue
            otherSportsItems.add(items[sport.id.toString()])
        }

        otherSportsItems.forEach {
            if (it != null) {
                resultList.addAll(it)
            }
        }

        // The result is a new list, so adding to or removing from it leaves the lists in the map
        // unchanged.
        return ArrayList(resultList)
    }

}
