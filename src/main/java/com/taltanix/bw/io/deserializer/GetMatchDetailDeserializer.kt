/*
 * Builds a Match from a JSON object in two passes: a plain Gson pass fills the ordinary fields,
 * then the incident and substitution maps are rebuilt by hand. "incs" and "subs" share one shape,
 * an object keyed by period whose values are objects keyed by minute, each holding an array of
 * IncidentMinutes. Each period becomes one Incident carrying one IncidentGroupByMinutes per minute
 * key, in the order the JSON object yields its keys. Each branch runs only when its flag key is
 * present.
 */
package com.taltanix.bw.io.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.taltanix.bw.data.models.Incident
import com.taltanix.bw.data.models.IncidentGroupByMinutes
import com.taltanix.bw.data.models.IncidentMinutes
import com.taltanix.bw.data.models.api.main.Match
import java.lang.reflect.Type
import java.util.ArrayList

class GetMatchDetailDeserializer(): JsonDeserializer<Match> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Match {

        val responseObj = json.asJsonObject

        // A fresh Gson has none of the app's registered adapters, so this call does not re-enter
        // this deserializer for Match the way context.deserialize would.
        val matchElement: Match = Gson().fromJson(json, Match::class.java)

        val jsonObject: JsonObject = responseObj
        // Only the key's presence decides. A "has_incs" of 0 still parses "incs", and the int is
        // copied as is.
        if (jsonObject.has("has_incs")) {
            matchElement.hasIncident = responseObj.get("has_incs").asInt

            // When "has_incs" is present, "incs" must be a JSON object; if it is absent or another
            // type, the cast throws and deserialization fails.
            val incsElement = jsonObject["incs"] as JsonObject
            val incsElementArray: ArrayList<Incident> = arrayListOf()

            for (key in incsElement.keySet()) {
                val eachIncident = incsElement[key]
                val eachIncidentObject = eachIncident.asJsonObject
                val incident = Incident()

                val periodsKey: String = key.toString()


                val incidentGroupByMinutesList: ArrayList<IncidentGroupByMinutes> =
                    arrayListOf()
                incident.periodsKey = periodsKey

                // For example, {"1":{"12":[a],"45":[b,c]}} under "incs" yields an Incident with
                // periodsKey "1" and two groups: "12" with one entry and "45" with two.
                for (minuteKey in eachIncidentObject.keySet()) {

                    val incidentGroupByMinutes = IncidentGroupByMinutes()
                    val minutesKey: String = minuteKey.toString()
                    incidentGroupByMinutes.minutesKey = minutesKey

                    // The TypeToken keeps the element type IncidentMinutes at runtime, which a
                    // plain ArrayList class literal would lose to erasure.
                    val incidentMinutes = object :
                        TypeToken<ArrayList<IncidentMinutes>>() {}.type
                    val incMinutes: ArrayList<IncidentMinutes> = Gson().fromJson(
                        eachIncidentObject[minuteKey],
                        incidentMinutes
                    )


                    incidentGroupByMinutes.incidentMinutes = incMinutes
                    incidentGroupByMinutesList.add(incidentGroupByMinutes)
                    incident.incidentGroupByMinutes = incidentGroupByMinutesList

                }
                incsElementArray.add(incident)
            }

            matchElement.incident = incsElementArray
        }

        // This is the same walk as for incidents, but it reads "subs" and stores the result in
        // substitute.
        if (jsonObject.has("has_subs")) {
            matchElement.hasSubstitute = responseObj.get("has_subs").asInt

            val incsElement = jsonObject["subs"] as JsonObject
            val incsElementArray: ArrayList<Incident> = arrayListOf()

            for (key in incsElement.keySet()) {
                val eachIncident = incsElement[key]
                val eachIncidentObject = eachIncident.asJsonObject
                val incident = Incident()

                val periodsKey: String = key.toString()


                val incidentGroupByMinutesList: ArrayList<IncidentGroupByMinutes> =
                    arrayListOf()
                incident.periodsKey = periodsKey

                for (minuteKey in eachIncidentObject.keySet()) {

                    val incidentGroupByMinutes = IncidentGroupByMinutes()
                    val minutesKey: String = minuteKey.toString()
                    incidentGroupByMinutes.minutesKey = minutesKey

                    val incidentMinutes = object :
                        TypeToken<ArrayList<IncidentMinutes>>() {}.type
                    val incMinutes: ArrayList<IncidentMinutes> = Gson().fromJson(
                        eachIncidentObject[minuteKey],
                        incidentMinutes
                    )


                    incidentGroupByMinutes.incidentMinutes = incMinutes
                    incidentGroupByMinutesList.add(incidentGroupByMinutes)
                    incident.incidentGroupByMinutes = incidentGroupByMinutesList

                }
                incsElementArray.add(incident)
            }

            matchElement.substitute = incsElementArray
        }

        return matchElement
    }


}
