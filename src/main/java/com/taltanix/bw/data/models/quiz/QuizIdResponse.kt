/*
 * Envelope for a response that carries one Quiz under its data key.
 */
package com.taltanix.bw.data.models.quiz

data class QuizIdResponse(
    val data: Quiz
)
