/*
 * Holds the standings tables read from the JSON key tables, which default to an empty list.
 */
package com.taltanix.bw.data.models.standings

import com.taltanix.bw.data.models.standings.child.Table
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TableLeague(
    @field:SerializedName("tables")
    var tables: ArrayList<Table> = ArrayList(),
) : Serializable
