package com.taltanix.bw.data.models.h2h

import com.taltanix.bw.data.models.api.main.Match
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable
import java.util.ArrayList

data class Head2Head(
    @JvmField
    @JsonFieldName("matches")
    var matches: ArrayList<Match> = arrayListOf()
) : Serializable
