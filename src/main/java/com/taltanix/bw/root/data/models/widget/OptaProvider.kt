package com.taltanix.bw.root.data.models.widget

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Serializable, and its only field defaults to null, so a no-argument instance is valid.
 */
data class OptaProvider(
    @b_2("6")
    var provider6: OptaWidget? = null
) : Serializable
