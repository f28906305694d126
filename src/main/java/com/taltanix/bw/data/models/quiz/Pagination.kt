package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null; nextPageStartsAfter is a String, not a number.
 */
data class Pagination(
    @field:b_2("next_page_starts_after") val nextPageStartsAfter: String,
    @field:b_2("items_per_page") val itemsPerPage: Int
)
