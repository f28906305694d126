package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the other models, these fields have no defaults, so every argument must be passed, though
 * each may be null.
 */
data class ApiOddsBookmaker(
    @b_2("identifier") val name: String?,
    @b_2("title") val bookmakerTitle: String?,
    @b_2("logo") val logo: String?,
    @b_2("homepage_url") val homepageUrl: String?
)
