/*
 * Wraps a single non-null Pagination value for a paged response.
 */
package com.taltanix.bw.data.models.quiz

data class Meta(
    val pagination: Pagination
)
