/*
 * Groups three nullable image strings named main, cover and mobile.
 */
package com.taltanix.bw.data.models.quiz

data class Images(
    val main: String?,
    val cover: String?,
    val mobile: String?
)
