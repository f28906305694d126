/*
 * Holds the request body for a GraphQL mutation that sets a LIKE reaction on a comment, along with
 * the classes a JSON reply maps into. The caller sets only variables.id. Every other part of the
 * request is fixed when the object is created. Every response field is nullable, so any part of
 * the reply may be absent.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserLikeComment {
    val operationName: String = "PerformReaction"
    /**
     * The mutation passes $value as react and $type as type. The CommentNode fragment decides
     * which fields come back under payload.node.
     */
    var query: String = "mutation PerformReaction(\$id:ID!,\$type:CommentsReactionType!,\$value:Boolean!,\$clientMutationId:String!){commentsReact(id:\$id input:{clientMutationId:\$clientMutationId,react:\$value,type:\$type}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename ... on CommentsRemovedContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}reason isUserOwned}... on CommentsVisibleContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename ... on CommentsText{partType content}... on CommentsUserReference{partType profileId author{profile{name}}type}... on CommentsEntityReference{partType entityId}}"
    var variables: Variables = Variables()

    class Variables {
        // This stays null until the caller sets it, but the query declares $id as ID!, so it must
        // be set before sending.
        var id: String? = null
        val type: String = "LIKE"
        val value: Boolean = true
        // Each Variables instance generates its own random UUID, and the reply echoes it back in
        // CommentsReact.clientMutationId.
        val clientMutationId: String = UUID.randomUUID().toString()
    }

    data class Response(val data: Data?) {
        /**
         * This checks only that data is non-null, so a reply whose commentsReact or payload is
         * null still counts as successful.
         */
        fun isSuccessful(): Boolean {
            return data != null
        }
    }

    data class Data(
        val commentsReact: CommentsReact?
    )

    data class CommentsReact(
        val clientMutationId: String?,
        val payload: Payload?
    )

    data class Payload(
        val cursor: String?,
        val node: Node?
    )

    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
        val author: Author?,
        val reactions: List<Reaction>?,
        val actions: List<String>?
    )

    data class Content(
        val type: Type?,
        val parts: Parts?,
        val translated: List<Any>?
    )

    data class Type(
        val replyCount: Int?
    )

    data class Parts(
        val original: List<Original>?,
        val translated: List<Any>?
    )

    data class Original(
        val partType: String?,
        val content: String?
    )

    data class Author(
        val profileId: String?,
        val profile: Profile?
    )

    data class Profile(
        val profileId: String?,
        val name: String?,
        val avatarUrl: String?
    )

    data class Reaction(
        val hasPerformed: Boolean?,
        val count: Int?,
        val type: String?
    )
}
