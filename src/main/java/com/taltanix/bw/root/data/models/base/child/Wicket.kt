package com.taltanix.bw.root.data.models.base.child

import com.taltanix.bw.root.data.enums.WicketTypeEnum
import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * over and runs stay strings as received. Only number and type are integers.
 */
class Wicket : Serializable {

    @JsonFieldName("batsman_id")
    var batsmanId: String? = null

    @JsonFieldName("batsman_name")
    var batsmanName: String? = null

    @JsonFieldName("batsman_short_name")
    var batsmanShortName: String? = null

    @JsonFieldName("bowler_id")
    var bowlerId: String? = null

    @JsonFieldName("bowler_name")
    var bowlerName: String? = null

    @JsonFieldName("bowler_short_name")
    var bowlerShortName: String? = null

    @JsonFieldName("fielder_id")
    var fielderId: String? = null

    @JsonFieldName("fielder_name")
    var fielderName: String? = null

    @JsonFieldName("fielder_short_name")
    var fielderShortName: String? = null

    @JsonFieldName("number")
    var number: Int? = null

    @JsonFieldName("over")
    var over: String? = null

    @JsonFieldName("reason")
    var reason: String? = null

    @JsonFieldName("runs")
    var runs: String? = null

    @JsonFieldName("type")
    var type: Int? = null

    /**
     * Worked out again from type on every read. A null type is passed to fromId as is.
     */
    val wicketType: WicketTypeEnum get() = WicketTypeEnum.fromId(type)
}
