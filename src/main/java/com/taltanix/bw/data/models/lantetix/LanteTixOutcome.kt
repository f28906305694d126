/*
 * Both fields are nullable, and with no SerializedName Gson matches the keys priceDec and links.
 */
package com.taltanix.bw.data.models.lantetix

data class LanteTixOutcome(
	val priceDec: String?,
	val links: List<LanteTixLinks>?
)
