/*
 * Holds a referee's name, participant kind code and country, read from short JSON keys; missing
 * values default to empty strings, or -1 for the kind.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.root.data.enums.ParticipantKindEnum
import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Referee(
    @SerializedName("name") var name: String = "",
    @SerializedName("kn") var participantKind: Int = -1,
    @SerializedName("cid") var countryId: String = "",
    @SerializedName("cname") var countryName: String = ""
) : Serializable {
    /**
     * Has no backing field, so each read calls ParticipantKindEnum.fromId on the current
     * participantKind, including the -1 default.
     */
    val participantKindType get() = ParticipantKindEnum.fromId(participantKind)
}
