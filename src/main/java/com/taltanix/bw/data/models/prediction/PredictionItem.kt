/*
 * Wraps a Prediction with a view type and a match id, and gives each instance a random Long id
 * when it is built. Equality and hashing both use id, type, team1, team2 and prediction, and not
 * matchId. Because ids are random, two items built separately are almost never equal, even with
 * identical contents.
 */
package com.taltanix.bw.data.models.prediction

import java.io.Serializable
import java.util.Objects
import java.util.Random

class PredictionItem(var type: Type?, var matchId: String?, var prediction: Prediction?) : Serializable {
    var id: Long = 0
    private var team1: String? = null
    private var team2: String? = null


    enum class Type private constructor(val value: Int) : Serializable {
        VIEW_TYPE_PREDICTION_VOTE(1);


        companion object {

            /**
             * Scans the constants in order and returns null when none has the value, so
             * fromInteger(2) is null because only 1 is defined.
             */
            fun fromInteger(x: Int): Type? {
                for (type in values()) {
                    if (type.value == x) {
                        return type
                    }
                }
                return null
            }
        }
    }

    init {
        // A fresh random value is drawn for each instance, so the id is not stable across
        // constructions.
        this.id = Random().nextLong()
    }

    override fun equals(other: Any?): Boolean {

        if (this === other)
            return true
        if (other == null || javaClass != other.javaClass)
            return false

        val that = other as PredictionItem?

        if (id != that!!.id)
            return false
        if (type != that.type)
            return false
        // Equal when both are null, or when team1 is non-null and equals that.team1.
        if (if (team1 != null) team1 != that.team1 else that.team1 != null)
            return false
        if (if (team2 != null) team2 != that.team2 else that.team2 != null)
            return false
        // Prediction has no equals override, so this compares references, not field contents.
        return if (prediction != null) prediction == that.prediction else that.prediction == null
    }

    override fun hashCode(): Int {
        return Objects.hash(id, type, team1, team2, prediction)
    }
}
