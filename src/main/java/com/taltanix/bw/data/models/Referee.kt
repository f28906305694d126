package com.taltanix.bw.data.models

import com.taltanix.bw.root.data.enums.ParticipantKindEnum
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults let the object be built when keys are missing; participantKind is -1 then.
 */
data class Referee(
    @b_2("name") var name: String = "",
    @b_2("kn") var participantKind: Int = -1,
    @b_2("cid") var countryId: String = "",
    @b_2("cname") var countryName: String = ""
) : Serializable {
    val participantKindType get() = ParticipantKindEnum.fromId(participantKind)
}
