/*
 * Bundles the operation name, mutation text and variables for removing the caller's profile, plus
 * response classes shaped like the returned JSON.
 */
package com.taltanix.bw.data.models.user.graphql.profile

class UserRemovePublicProfile {
    val operationName = "RemoveMyProfile"
    val query = "mutation RemoveMyProfile(\$clientMutationId:String){profileRemoveMyProfile(clientMutationId:\$clientMutationId){profile{profileId}}}"
    val variables = Variables()

    data class Response(
        val data: Data?
    ) {
        fun isSuccessful(): Boolean {
            // Counts as successful whenever a data object is present, even if
            // profileRemoveMyProfile inside it is null.
            return data != null
        }
    }

    data class Data(
        val profileRemoveMyProfile: ProfileRemoveMyProfile?
    )

    data class ProfileRemoveMyProfile(
        val profile: Profile?
    )

    data class Profile(
        val profileId: String?
    )

    class Variables {
        /**
         * Stays null unless a caller sets it; its value is passed as the mutation's
         * $clientMutationId variable.
         */
        var clientMutationId: String? = null
    }
}
