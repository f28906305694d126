package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

/**
 * Every list defaults to null, so only the groups actually supplied are non-null. The strings for
 * kickReturns and puntReturns contain spaces, so those two property names differ from their
 * strings.
 */
data class BoxScoreGroups(
    @b_2("bench") val bench: ArrayList<BoxScoreGroup>? = null,
    @b_2("defense") val defense: ArrayList<BoxScoreGroup>? = null,
    @b_2("defensemen") val defensemen: ArrayList<BoxScoreGroup>? = null,
    @b_2("forwards") val forwards: ArrayList<BoxScoreGroup>? = null,
    @b_2("fumbles") val fumbles: ArrayList<BoxScoreGroup>? = null,
    @b_2("goalies") val goalies: ArrayList<BoxScoreGroup>? = null,
    @b_2("hitters") val hitters: ArrayList<BoxScoreGroup>? = null,
    @b_2("kick returns") val kickReturns: ArrayList<BoxScoreGroup>? = null,
    @b_2("kicking") val kicking: ArrayList<BoxScoreGroup>? = null,
    @b_2("passing") val passing: ArrayList<BoxScoreGroup>? = null,
    @b_2("punt returns") val puntReturns: ArrayList<BoxScoreGroup>? = null,
    @b_2("punting") val punting: ArrayList<BoxScoreGroup>? = null,
    @b_2("pitchers") val pitchers: ArrayList<BoxScoreGroup>? = null,
    @b_2("receiving") val receiving: ArrayList<BoxScoreGroup>? = null,
    @b_2("rushing") val rushing: ArrayList<BoxScoreGroup>? = null,
    @b_2("starters") val starters: ArrayList<BoxScoreGroup>? = null
)
