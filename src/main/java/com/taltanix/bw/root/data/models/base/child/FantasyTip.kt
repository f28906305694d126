/*
 * Gson-mapped tip whose html and text fields are each lists of lists of Language entries, and each
 * entry holds an optional English string.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FantasyTip(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("html")
    var html: ArrayList<ArrayList<Language>>? = null,

    @SerializedName("text")
    var text: ArrayList<ArrayList<Language>>? = null

) : Serializable {

}
