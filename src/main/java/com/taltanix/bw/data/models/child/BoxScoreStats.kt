package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2

/**
 * One player's box score line. Values are kept as strings, as in GameLeadersStats; the keys are
 * the upper-case column names ("3PT" is held in pt, "+/-" in pm).
 */
data class BoxScoreStats(
    @b_2("A")
    val a: String? = null,
    @b_2("AB")
    val ab: String? = null,
    @b_2("AST")
    val ast: String? = null,
    @b_2("AVG")
    val avg: String? = null,
    @b_2("BB")
    val bb: String? = null,
    @b_2("BLK")
    val blk: String? = null,
    @b_2("CAAT")
    val caat: String? = null,
    @b_2("CAR")
    val car: String? = null,
    @b_2("DREB")
    val dreb: String? = null,
    @b_2("ER")
    val er: String? = null,
    @b_2("ERA")
    val era: String? = null,
    @b_2("FF")
    val ff: String? = null,
    @b_2("FG")
    val fg: String? = null,
    @b_2("FO")
    val fo: String? = null,
    @b_2("FT")
    val ft: String? = null,
    @b_2("FUM")
    val fum: String? = null,
    @b_2("G")
    val g: String? = null,
    @b_2("GA")
    val ga: String? = null,
    @b_2("GVA")
    val gva: String? = null,
    @b_2("H")
    val h: String? = null,
    @b_2("HITS")
    val hits: String? = null,
    @b_2("HR")
    val hr: String? = null,
    @b_2("IN20")
    val in20: String? = null,
    @b_2("INT")
    val int: String? = null,
    @b_2("IP")
    val ip: String? = null,
    @b_2("K")
    val k: String? = null,
    @b_2("LONG")
    val long: String? = null,
    @b_2("LOST")
    val lost: String? = null,
    @b_2("MIN")
    val min: String? = null,
    @b_2("OBP")
    val obp: String? = null,
    @b_2("OPS")
    val ops: String? = null,
    @b_2("OREB")
    val oreb: String? = null,
    @b_2("P")
    val p: String? = null,
    @b_2("PD")
    val pd: String? = null,
    @b_2("PF")
    val pf: String? = null,
    @b_2("PIM")
    val pim: String? = null,
    @b_2("+/-")
    val pm: String? = null,
    @b_2("PPTOI")
    val pptoi: String? = null,
    @b_2("3PT")
    val pt: String? = null,
    @b_2("PTS")
    val pts: String? = null,
    @b_2("PUNTS")
    val punts: String? = null,
    @b_2("QBH")
    val qbh: String? = null,
    @b_2("R")
    val r: String? = null,
    @b_2("RBI")
    val rbi: String? = null,
    @b_2("REB")
    val reb: String? = null,
    @b_2("REC")
    val rec: String? = null,
    @b_2("RET")
    val ret: String? = null,
    @b_2("RTG")
    val rtg: String? = null,
    @b_2("SA")
    val sa: String? = null,
    @b_2("SACK")
    val sack: String? = null,
    @b_2("SLG")
    val slg: String? = null,
    @b_2("SOG")
    val sog: String? = null,
    @b_2("SOLO")
    val solo: String? = null,
    @b_2("STL")
    val stl: String? = null,
    @b_2("SV")
    val sv: String? = null,
    @b_2("SVP")
    val svp: String? = null,
    @b_2("TB")
    val tb: String? = null,
    @b_2("TD")
    val td: String? = null,
    @b_2("TFL")
    val tfl: String? = null,
    @b_2("TGTS")
    val tgts: String? = null,
    @b_2("TKA")
    val tka: String? = null,
    @b_2("TO")
    val to: String? = null,
    @b_2("TOI")
    val toi: String? = null,
    @b_2("TOT")
    val tot: String? = null,
    @b_2("XP")
    val xp: String? = null,
    @b_2("YDS")
    val yds: String? = null,
)
