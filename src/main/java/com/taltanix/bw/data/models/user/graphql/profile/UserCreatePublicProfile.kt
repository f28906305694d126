/*
 * Holds a GraphQL create-profile mutation: the query text, operation name and variables form the
 * request, and the nested data classes mirror the response for Gson. Success depends only on the
 * result's __typename.
 */
package com.taltanix.bw.data.models.user.graphql.profile

import com.google.gson.annotations.SerializedName

class UserCreatePublicProfile {
    /**
     * Sends avatar as imageBase64; inline fragments select the profile on success or the reason on
     * failure.
     */
    val query =
        "mutation CreateProfile(\$handle:String!\$name:String!\$avatar:String){profileCreateProfile(input:{handle:\$handle,name:\$name,imageBase64:\$avatar}){result{__typename...on ProfileCreateSuccess{profile{profileId data{name handle avatarPath acceptedTerms{documentVersion acceptedAt documentId}}}}...on ProfileCreateFailure{reason}}}}"
    val operationName = "CreateProfile"
    val variables = Variables()

    class Variables {
        var handle: String? = null
        var name: String? = null
        var avatar: String? = null
    }

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            val result = data?.profileCreateProfile?.result
            // Null data or result, or a ProfileCreateFailure typename, gives false.
            return result?.typename == "ProfileCreateSuccess"
        }

        fun getError(): String {
            // Missing parts concatenate as "null", e.g. "ProfileCreateFailure null" when no reason
            // arrived.
            return data?.profileCreateProfile?.result?.typename + " " + data?.profileCreateProfile?.result?.reason
        }
    }

    data class Data(
        val profileCreateProfile: ProfileCreateProfile?
    )

    data class ProfileCreateProfile(
        val result: Result?
    )

    data class Result(
        @SerializedName("__typename")
        val typename: String?,
        val profile: Profile?,
        val reason: String?
    )

    data class Profile(
        val profileId: String?,
        val data: ProfileData?
    )

    data class ProfileData(
        val name: String?,
        val handle: String?,
        val avatarPath: String?,
        val acceptedTerms: List<Any>?
    )
}
