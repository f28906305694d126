/*
 * Holds one optional English string; with no SerializedName, Gson matches the JSON key english.
 */
package com.taltanix.bw.root.data.models.base.child

import java.io.Serializable

data class Language(

    val english: String? = null

) : Serializable {
}
