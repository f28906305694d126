/*
 * Serializable Gson model holding popular stages and category entries; both lists start empty when
 * constructed without arguments.
 */
package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Category
import com.taltanix.bw.data.models.api.main.Stage
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Categories(
    @SerializedName("popular")
    var popularStages: ArrayList<Stage> = ArrayList(),
    @SerializedName("categories")
    var categoryStages: ArrayList<Category> = arrayListOf()
) : Serializable
