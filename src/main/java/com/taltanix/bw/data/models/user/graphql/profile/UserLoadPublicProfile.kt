/*
 * Holds a GraphQL query for the caller's own profile, plus nested response classes that mirror the
 * returned JSON down to avatar path, name and handle.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserLoadPublicProfile {
    val query = "{profile{myProfile{profileId data{avatarPath name handle acceptedTerms{documentVersion acceptedAt documentId}}}}}"

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            // Success needs every level down to the profile data; a null at any level, such as a
            // missing myProfile, gives false.
            return data?.profile?.myProfile?.data != null
        }
    }

    data class Data(
        val profile: Profile?
    )

    data class Profile(
        val myProfile: MyProfile?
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
