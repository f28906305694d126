/*
 * Pairs a home and an away player in one Serializable record, each side holding id, name, type,
 * jersey number and incident integers.
 */
package com.taltanix.bw.data.models.adapter

import java.io.Serializable
import java.util.ArrayList

data class AdapterPlayer(
    var homeId: String? = null,
    var awayId: String? = null,
    var homeName: String? = null,
    var awayName: String? = null,
    var homeType: String? = null,
    var awayType: String? = null,
    var homeJerseyNumber: String? = null,
    var awayJerseyNumber: String? = null,
    var homeIncidents: ArrayList<Int> = arrayListOf(),
    var awayIncidents: ArrayList<Int> = arrayListOf()
) : Serializable
