/*
 * Gson-mapped form row for one team that renames the JSON keys cid, cname, id and name to country
 * and team fields; formsText holds the form entries as strings.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Form(

    @SerializedName("cid")
    val countryId: String? = null,

    @SerializedName("cname")
    val countryName: String? = null,

    @SerializedName("formsText")
    val formsText: ArrayList<String>? = null,

    @SerializedName("id")
    val teamId: String? = null,

    @SerializedName("name")
    val teamName: String? = null

) : Serializable {

}
