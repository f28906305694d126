/*
 * Holds one player's profile as Gson reads it from JSON, each field bound to a short key by
 * SerializedName and left null when that key is absent. The class is open so other player types
 * can extend it; height, weight and age stay strings as received.
 */
package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CorePlayer : Serializable {
    @SerializedName("id")
    var playerId: String? = null
    @SerializedName("name")
    var playerName: String? = null
    @SerializedName("cid")
    var countryId: String? = null
    @SerializedName("cname")
    var countryName: String? = null
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null
    @SerializedName("pos")
    var position: Int? = null
    @SerializedName("weight")
    var weight: String? = null
    @SerializedName("height")
    var height: String? = null
    @SerializedName("age")
    var age: String? = null
    @SerializedName("cflag")
    var countryFlag: String? = null
}
