/*
 * Describes a GraphQL mutation that creates a root comment on a topic, together with the data
 * classes that mirror the shape of its response. Before sending, a caller fills `variables` by
 * setting `topicId` and adding Part entries to `parts`. The query string and those variables form
 * the request. The reply maps onto Response, then Data, CommentsCreateRootComment and Payload,
 * down to Node. Every response field is nullable, so each level needs a null check.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

class UserCreateRootComment {

    /**
     * One entry of `variables.parts`, sent as a CommentsPartInput: the comment text plus an
     * optional reference.
     */
    data class Part(
        val text: String,
        val referencePart: ReferencePart? = null
    )

    /**
     * Pairs a reference type string with the id of the item being referenced.
     */
    data class ReferencePart(val referenceType: String, val targetId: String)

    // ============================================================
    // ✅ Response Data Classes
    // ============================================================

    data class Response(val data: Data?)

    data class Data(val commentsCreateRootComment: CommentsCreateRootComment?)

    data class CommentsCreateRootComment(
        val clientMutationId: String?,
        val payload: Payload?
    )

    data class Payload(
        val cursor: String?,
        val node: Node?
    )

    /**
     * Mirrors the CommentNode fragment's visible-content fields. `reactions` is kept as untyped
     * items, although the query asks for hasPerformed, count and type on each one.
     */
    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
        val author: Author?,
        val reactions: List<Any>?,
        val actions: List<String>?
    )

    data class Content(
        val type: Type?,
        val parts: Parts?
    )

    /**
     * Holds only `replyCount`, from the root-type branch. The `parentId` that the query asks for
     * on reply types has no field here.
     */
    data class Type(val replyCount: Int?)

    data class Parts(
        val original: List<Original>?,
        val translated: List<Any>?
    )

    /**
     * Matches the CommentsText branch of the Part fragment. The `profileId` and `entityId`
     * returned by reference parts are not kept.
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

    // ============================================================
    // ✅ Query + Variables
    // ============================================================

    var query: String =
        "mutation CreateRootComment(\$topicType:CommentsTopicType!,\$topicId:String!,\$parts:[CommentsPartInput!]!,\$clientMutationId:String!){" +
                "commentsCreateRootComment(input:{" +
                "topic:{type:\$topicType,id:\$topicId}," +
                "parts:\$parts," +
                "clientMutationId:\$clientMutationId" +
                "}){" +
                "clientMutationId " +
                "payload{" +
                "cursor " +
                "node{" +
                "...CommentNode" +
                "}" +
                "}" +
                "}" +
                "}" +
                "fragment CommentNode on CommentsComment{" +
                "id " +
                "createdAt " +
                "content{" +
                "__typename" +
                "...on CommentsRemovedContent{" +
                "type{" +
                "__typename" +
                "...on CommentsRootType{replyCount}" +
                "...on CommentsReplyType{parentId}" +
                "}" +
                "reason " +
                "isUserOwned" +
                "}" +
                "...on CommentsVisibleContent{" +
                "type{" +
                "__typename" +
                "...on CommentsRootType{replyCount}" +
                "...on CommentsReplyType{parentId}" +
                "}" +
                "parts{" +
                "original{...Part}" +
                "translated{...Part}" +
                "}" +
                "isEdited " +
                "countryCode " +
                "author{" +
                "profileId " +
                "profile{" +
                "profileId " +
                "name " +
                "avatarUrl" +
                "}" +
                "}" +
                "reactions{hasPerformed count type}" +
                "actions" +
                "}" +
                "}" +
                "}" +
                "fragment Part on CommentsPart{" +
                "__typename" +
                "...on CommentsText{partType content}" +
                "...on CommentsUserReference{partType profileId author{profile{name}}type}" +
                "...on CommentsEntityReference{partType entityId}" +
                "}"

    /**
     * Its property names match the query's `$topicId`, `$topicType`, `$parts` and
     * `$clientMutationId` variables.
     */
    class Variables {
        /**
         * Stays null until set. The query declares `$topicId` as `String!`, so it must be assigned
         * before sending.
         */
        var topicId: String? = null
        val topicType: String = "EVENT"
        /**
         * Generated once per Variables instance. Sending the same `variables` twice repeats the
         * id, while assigning a new Variables produces a fresh one.
         */
        val clientMutationId: String = UUID.randomUUID().toString()

        val parts = ArrayList<Part>()
    }

    /**
     * Created along with each instance. It is a `var`, so it can be replaced to reset `parts` and
     * the mutation id.
     */
    var variables = Variables()
}
