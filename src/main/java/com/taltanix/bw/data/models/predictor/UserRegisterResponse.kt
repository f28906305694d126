package com.taltanix.bw.data.models.predictor

/**
 * UserRegisterResponse Model
 */
class UserRegisterResponse(
    val pinCode: Int?,
    val phone: String?,
    val hash: String?
)
