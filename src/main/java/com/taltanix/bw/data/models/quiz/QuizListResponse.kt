/*
 * Envelope for a list of quizzes plus Meta; either may be null.
 */
package com.taltanix.bw.data.models.quiz

data class QuizListResponse(
    val meta: Meta?,
    val data: List<Quiz>?
)
