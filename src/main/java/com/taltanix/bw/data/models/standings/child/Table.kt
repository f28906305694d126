/*
 * One standings table, made of a code, a name, its legends and its team rows, each filled from the
 * matching JSON key; code defaults to -1.
 */
package com.taltanix.bw.data.models.standings.child

import com.taltanix.bw.ui.adapter.recyclerview.SharedStandingsAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Table(
    @field:SerializedName("code")
    var code: Int = -1,
    @field:SerializedName("name")
    var name: String = "",
    @field:SerializedName("legend")
    var legends: ArrayList<Legend> = ArrayList(),
    @field:SerializedName("teams")
    var teams: ArrayList<SharedStandingsAdapter.AdapterItem> = ArrayList(),
) : Serializable
{
    // Folds the four fields with multiplier 31. Both lists hash by their contents, so adding or
    // changing a legend or team changes the hash.
    override fun hashCode(): Int {
        var hash = code.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + legends.hashCode()
        hash = hash * 31 + teams.hashCode()
        return hash
    }
}
