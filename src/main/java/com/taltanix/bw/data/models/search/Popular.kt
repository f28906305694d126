/*
 * Holds popular search content that Gson fills from JSON: a mixed list of type-tagged entities
 * plus per-sport maps whose keys are sport ids as strings. getAllAsList turns each raw entity into
 * the model class named by its tag. The per-sport helpers put the selected sport first, then the
 * other available sports in list order. Each category group also carries counts derived from the
 * stages nested in its categories.
 */
package com.taltanix.bw.data.models.search

import com.google.gson.Gson
import com.taltanix.bw.data.models.SportCategory
import com.taltanix.bw.data.models.api.main.Category
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Player
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.Sport
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Popular(
    @SerializedName("all") val all: List<Entity> = emptyList(),
    @SerializedName("categories") val categories: Map<String, List<Category>> = emptyMap(),
    @SerializedName("matches") val matches: Map<String, List<Match>> = emptyMap(),
    @SerializedName("players") val players: Map<String, List<Player>> = emptyMap(),
    @SerializedName("stages") val stages: Map<String, List<Stage>> = emptyMap(),
    @SerializedName("teams") val teams: Map<String, List<Team>> = emptyMap()
) : Serializable {

    /**
     * Because entity is declared as Any, Gson stores a JSON object here as a generic map rather
     * than a model; type decides which class getAllAsList rebuilds it as.
     */
    data class Entity(val type: String, val entity: Any)

    fun getAllAsList(): ArrayList<Any> {
        val gson = Gson()
        val objectList = mutableListOf<Any>()

        for (item in all) {
            // Entities that are not JSON objects are skipped
            val entityMap = item.entity as? Map<*, *> ?: continue
            // Serializing the untyped map back to JSON and parsing it again is how the generic
            // structure becomes a typed Stage, Team, Player or Match.
            val jsonString = gson.toJson(entityMap)

            // Tags match case-sensitively, so "stages" in lowercase falls to the else branch and
            // the entity is left out of the result.
            when (item.type) {
                "STAGES" -> gson.fromJson(jsonString, Stage::class.java)?.let { objectList.add(it) }
                "TEAMS" -> gson.fromJson(jsonString, Team::class.java)?.let { objectList.add(it) }
                "PLAYERS" -> gson.fromJson(jsonString, Player::class.java)?.let { objectList.add(it) }
                "MATCHES" -> gson.fromJson(jsonString, Match::class.java)?.let { objectList.add(it) }
                else -> {
                    println("Unknown entity type: ${item.type}")
                }
            }
        }

        /**
         * The output keeps the order of all, minus skipped or unrecognised entities.
         */
        return ArrayList(objectList)
    }

    /**
     * Team lists of every sport are joined in the map's iteration order.
     */
    fun getAllTeams(): List<Team> = teams.values.flatten()

    fun <T> getItemsBySport(sportSelect: Sport?, availableSports: List<Sport>?, items: Map<String, List<T>?>?): ArrayList<T> {

        val resultList = mutableListOf<T>()

        items ?: return arrayListOf()

        // A null sportSelect looks up the key "null", so only sports from availableSports
        // contribute.
        val itemsForSport = items[sportSelect?.id.toString()]
        itemsForSport?.let {
            resultList.addAll(itemsForSport)
        }

        // Dropping the selected sport keeps its items from being added twice; with selected 2 and
        // available [1, 2, 3], items come from 2, then 1, then 3.
        val otherSports = availableSports?.filter { it != sportSelect } ?: emptyList()

        val otherSportsItems = mutableListOf<List<T>?>()

        for (sport in otherSports) {
            otherSportsItems.add(items[sport.id.toString()])
        }

        otherSportsItems.forEach {
            if (it != null) {
                resultList.addAll(it)
            }
        }

        return ArrayList(resultList)
    }

    fun getSportCategories(sportSelect: Sport?, availableSports: List<Sport>?,
                           categories: Map<String, List<Category>>?): ArrayList<SportCategory> {

        // A null or empty map returns early with an empty list.
        if (categories.isNullOrEmpty()) {
            return ArrayList()
        }

        val result = mutableListOf<SportCategory>()

        // Add sport select
        sportSelect?.let { selected ->
            val categoriesForSportSelect = categories[selected.id.toString()]
            categoriesForSportSelect?.let {
                result.add(SportCategory(
                    sport = selected,
                    categories = ArrayList(it),
                    countCountries = calculateCountryCount(it),
                    countStages = calculateStageCount(it)
                ))
            }
        }

        // Add sport pick
        val otherSports = availableSports?.filter { it != sportSelect } ?: emptyList()

        // Sports with no entry in categories produce no SportCategory at all.
        for (sport in otherSports) {
            val categoriesForOtherSport = categories[sport.id.toString()]

            categoriesForOtherSport?.let {
                result.add(SportCategory(
                    sport = sport,
                    categories = ArrayList(it),
                    countCountries = calculateCountryCount(it),
                    countStages = calculateStageCount(it)
                ))
            }
        }

        return ArrayList(result)
    }

    private fun calculateCountryCount(categories: List<Category>): Int {
        val stages = mutableListOf<Stage>()
        categories.forEach { cat -> stages.addAll(cat.stages) }

        // Counts distinct non-null categoryName values across all stages; stages named A, A, B and
        // null give 2.
        return stages.mapNotNull { it.categoryName }.distinct().size
    }

    /**
     * Unlike the country count, every stage counts, duplicates included.
     */
    private fun calculateStageCount(categories: List<Category>): Int =
        categories.sumOf { it.stages.size }
}
