package com.taltanix.bw.data.models.predictor

/**
 * UserValidateResponse Model
 */
class UserValidateResponse(
    val valid: Boolean?
)
