package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Some annotation keys differ from property names: "cid" is on countryId and "id" is on teamId.
 */
data class Form(

    @b_2("cid")
    val countryId: String? = null,

    @b_2("cname")
    val countryName: String? = null,

    @b_2("formsText")
    val formsText: ArrayList<String>? = null,

    @b_2("id")
    val teamId: String? = null,

    @b_2("name")
    val teamName: String? = null

) : Serializable {

}
