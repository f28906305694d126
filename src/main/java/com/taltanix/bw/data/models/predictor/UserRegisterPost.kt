/*
 * Registration request body; hash is assigned after construction instead of being passed in.
 */
package com.taltanix.bw.data.models.predictor

import java.util.Locale
import java.util.UUID

/**
 * UserRegisterPost Model
 */
class UserRegisterPost(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val language: String?,
    val deviceId: String?,
    val quizId: String?,
    val quizName: String?
) {


    var hash: String? = null

    /**
     * deviceId returns a new random UUID on each read, so a caller must store it to reuse one
     * value.
     */
    companion object {

        val language: String
            get() = Locale.getDefault().language

        val deviceId: String
            get() = UUID.randomUUID().toString()
    }
}
