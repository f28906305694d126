/*
 * Serializable team record holding identity, country and a male-team flag.
 */
package com.taltanix.bw.root.data.models

import java.io.Serializable

class BaseTeam(
    val id: String,
    val name: String,
    val countryId: String,
    val countryName: String,
    val isMale: Boolean
): Serializable {


}
