/*
 * Gson model whose only field is read from the JSON key "6".
 */
package com.taltanix.bw.root.data.models.widget

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class OptaProvider(
    @SerializedName("6")
    var provider6: OptaWidget? = null
) : Serializable
