/*
 * Holds one nullable URL, and LanteTixOutcome keeps a nullable list of these.
 */
package com.taltanix.bw.data.models.lantetix

data class LanteTixLinks(
	val url: String?
)
