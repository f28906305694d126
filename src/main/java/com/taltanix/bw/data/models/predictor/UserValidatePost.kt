package com.taltanix.bw.data.models.predictor

/**
 * UserValidatePost Model
 */
class UserValidatePost(

    val phone: String?,
    val pinCode: Int?,
    val quizId: String?,
    val quizName: String?,
    val verificationCode: String?
)
