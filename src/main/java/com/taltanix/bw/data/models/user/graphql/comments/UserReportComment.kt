/*
 * Holds the request body for a GraphQL mutation that performs a REPORT reaction on a comment, plus
 * the classes its response maps onto. Only Variables.id needs setting before sending, since the
 * type, value and clientMutationId are fixed or generated. The nested response classes mirror part
 * of what the query's fragments select, with every field nullable.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserReportComment {
    val operationName: String = "PerformReaction"
    /**
     * Declares four non-null variables whose names match the Variables fields, and selects
     * clientMutationId and the reacted comment node back.
     */
    var query: String = "mutation PerformReaction(\$id:ID!,\$type:CommentsReactionType!,\$value:Boolean!,\$clientMutationId:String!){commentsReact(id:\$id input:{clientMutationId:\$clientMutationId,react:\$value,type:\$type}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename ... on CommentsRemovedContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}reason isUserOwned}... on CommentsVisibleContent{type{__typename ... on CommentsRootType{replyCount}... on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename ... on CommentsText{partType content}... on CommentsUserReference{partType profileId author{profile{name}}type}... on CommentsEntityReference{partType entityId}}"
    var variables: Variables = Variables()

    class Variables {
        // Stays null until the caller sets it, yet the query declares $id as ID!, so it must be
        // filled first.
        var id: String? = null
        val type: String = "REPORT"
        val value: Boolean = true
        // Generated once when Variables is constructed, so resending the same instance repeats the
        // same id.
        val clientMutationId: String = UUID.randomUUID().toString()
    }

    data class Response(
        val data: Data?
    ){
        /**
         * True whenever data is non-null, even if commentsReact or its payload is null.
         */
        val isSuccessful get() = data != null
    }

    data class Data(
        val commentsReact: CommentsReactData?
    )

    data class CommentsReactData(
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
        val reactions: List<Reaction?>?,
        val actions: List<Any?>?
    )

    data class Content(
        val type: Type?,
        val parts: Parts?
    )

    /**
     * Maps only replyCount from the root comment type; parentId from replies is not kept.
     */
    data class Type(
        val replyCount: Int?
    )

    data class Parts(
        val original: List<Original?>?,
        val translated: List<Any?>?
    )

    /**
     * Maps only partType and content, the fields a CommentsText part returns.
     */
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
