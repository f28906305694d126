/*
 * Holds a GraphQL edit-my-profile mutation with an optional avatar image, judged by its error
 * field rather than by __typename.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserEditPublicProfile {
    /**
     * Only name is required; handle is not an input here and is only read back.
     */
    val query =
        "mutation EditMyProfile(\$name:String!,\$imageBase64:String){profileEditMyProfile(input:{name:\$name,imageBase64:\$imageBase64}){result{__typename...on ProfileEditSuccess{profile{profileId data{avatarPath name handle}}}...on ProfileEditFailure{error}}}}"
    val operationName = "EditMyProfile"
    val variables = Variables()

    class Variables {
        var name: String? = null
        var imageBase64: String? = null
    }

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            val result = data?.profileEditMyProfile?.result
            // With no __typename mapped, success means data came back and no error is set, so a
            // null result with non-null data still counts as success.
            return data != null && result?.error == null
        }
    }

    data class Data(
        val profileEditMyProfile: ProfileEditMyProfile?
    )

    data class ProfileEditMyProfile(
        val result: Result?
    )

    data class Result(
        val profile: MyProfile?,
        val error: String?
    )

    data class MyProfile(
        val profileId: String?,
        val data: ProfileData?
    )

    data class ProfileData(
        val avatarPath: String?,
        val name: String?,
        val handle: String?
    )
}
