/*
 * Describes one lineup entry decoded by Gson, with ids, positions, minutes in and out, and jersey
 * number. teamPosition and roleIdentifier have no SerializedName key, so Gson matches them by
 * their own names.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.root.data.enums.api.PlayerPositionKind

import com.bumptech.glide.e_2

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class LineupPlayer(
    @SerializedName("id") var playerId: String = "",
    @SerializedName("name") var playerName: String = "",
    @SerializedName("pos") var graphicalPosition: Int = 0,
    @SerializedName("a_pos") var actualPosition: Int = 0,
    @SerializedName("e_in") var elapsedWentIn: Int = 0,
    @SerializedName("e_out") var elapsedWentOut: Int = 0,
    @SerializedName("j_num") var jerseyNumber: String?,
    @SerializedName("kn") var positionKind: Int = 0,
    var teamPosition: Int = 0,
    var roleIdentifier: Int = 0
) : Serializable {

    companion object {
        /**
         * Keeps the input order and returns a new list holding only players whose positionKind
         * equals the kind's id.
         */
        fun getPlayers(players: ArrayList<LineupPlayer>?, playerPositionKind: PlayerPositionKind) = players?.asSequence()?.filter { it.positionKind == playerPositionKind.id }?.toCollection(arrayListOf()) as ArrayList<LineupPlayer>
    }

    /**
     * Computed from playerName on every read rather than stored.
     */
    val shortenPlayerName: String
        get() = e_2.s(playerName)

}
