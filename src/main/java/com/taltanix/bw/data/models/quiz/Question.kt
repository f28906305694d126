/*
 * Maps one question through Gson field names, with a nullable string id, optional images and a
 * nullable options list.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName

data class Question(
    @field:SerializedName("question_id") val questionId: String?,
    val question: String?,
    val images: Images?,
    val options: List<Option>?
)
