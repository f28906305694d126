/*
 * Maps the JSON fields next_page_starts_after and items_per_page onto two non-null properties.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName

data class Pagination(
    @field:SerializedName("next_page_starts_after") val nextPageStartsAfter: String,
    @field:SerializedName("items_per_page") val itemsPerPage: Int
)
