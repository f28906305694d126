/*
 * Builds a GraphQL request body for the RemoveComment mutation from the operation name, the query
 * text and the variables, where the caller sets the comment id. A response counts as successful
 * whenever data is non-null, even if the nested payload is null.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserDeleteComment {

    val operationName: String = "RemoveComment"

    var query: String = "mutation RemoveComment(\$id:ID!,\$clientMutationId:String!){commentsRemove(id:\$id input:{clientMutationId:\$clientMutationId}){payload{cursor}}}"

    var variables: Variables = Variables()

    data class Response(
        val data: Data?,
    ) {
        // Custom Methods
        val isSuccessful: Boolean get() = data != null
    }

    data class Data(
        val commentsRemove: CommentsRemove?,
    )

    data class CommentsRemove(
        val payload: Payload?,
    )

    data class Payload(
        val cursor: String?,
    ) {
        override fun toString(): String {
            return "Payload(cursor=$cursor)"
        }
    }

    class Variables {
        var id: String? = null

        /**
         * Each Variables instance gets a new random UUID, so every request object carries its own
         * mutation id.
         */
        val clientMutationId: String = UUID.randomUUID().toString()
    }
}
