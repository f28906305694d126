package com.taltanix.bw.io.room

/**
 * One selection on the slip, a row of the JalveDorObject table (columns named as the fields).
 * betId is the odds value's id and never null.
 */
class JalveDorObject {
    var betId: String = ""
    var eventName: String? = null
    var marketName: String? = null
    var outcomeName: String? = null
    var price: String? = null
    var teamId: String? = null
    var sportId: Int? = null
    var url: String? = null

    /** The team whose image the row shows: the team id the image address is made from. */
    val imageUrl: String?
        get() = teamId
}
