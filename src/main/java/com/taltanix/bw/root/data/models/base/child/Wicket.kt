/*
 * Describes one dismissal as Gson reads it. It names the batsman out and the bowler and fielder
 * involved, each by id, full name and short name, and also holds the wicket number, over, runs and
 * reason. The raw integer type is turned into WicketTypeEnum through wicketType.
 */
package com.taltanix.bw.root.data.models.base.child

import com.taltanix.bw.root.data.enums.WicketTypeEnum
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class Wicket : Serializable {

    @SerializedName("batsman_id")
    var batsmanId: String? = null

    @SerializedName("batsman_name")
    var batsmanName: String? = null

    @SerializedName("batsman_short_name")
    var batsmanShortName: String? = null

    @SerializedName("bowler_id")
    var bowlerId: String? = null

    @SerializedName("bowler_name")
    var bowlerName: String? = null

    @SerializedName("bowler_short_name")
    var bowlerShortName: String? = null

    @SerializedName("fielder_id")
    var fielderId: String? = null

    @SerializedName("fielder_name")
    var fielderName: String? = null

    @SerializedName("fielder_short_name")
    var fielderShortName: String? = null

    /**
     * number and type arrive as integers, while over and runs are kept as text.
     */
    @SerializedName("number")
    var number: Int? = null

    @SerializedName("over")
    var over: String? = null

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("runs")
    var runs: String? = null

    @SerializedName("type")
    var type: Int? = null

    /**
     * This is worked out again from type on every read, so a change to type shows at once, and a
     * null type is passed to fromId unchanged.
     */
    val wicketType: WicketTypeEnum get() = WicketTypeEnum.fromId(type)
}
