package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * html and text are lists of Language lists, and either may be null.
 */
data class FantasyTip(

    @b_2("id")
    var id: String? = null,

    @b_2("html")
    var html: ArrayList<ArrayList<Language>>? = null,

    @b_2("text")
    var text: ArrayList<ArrayList<Language>>? = null

) : Serializable {

}
