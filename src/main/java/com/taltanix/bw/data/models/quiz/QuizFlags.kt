/*
 * Flag string constants; Quiz.isOther compares each flag with PRIZE, ignoring case.
 */
package com.taltanix.bw.data.models.quiz

object QuizFlags {
    const val ALL = "Global"
    const val OTHER = "Other"
    const val PRIZE = "Prize"
}
