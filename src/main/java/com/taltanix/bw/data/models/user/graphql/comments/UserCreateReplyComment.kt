/*
 * Builds the request body for a GraphQL mutation that posts a reply under an existing comment, and
 * models the JSON that comes back. A caller sets variables.parentId and appends Part entries to
 * variables.parts. Serialising the whole object as JSON then yields operationName, variables and
 * query, whose fields match the query's $parts, $clientMutationId and $parentId placeholders. The
 * Response tree mirrors only part of the query's selection, so any field it lacks is dropped when
 * parsed.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import com.google.gson.annotations.SerializedName
import java.util.UUID

class UserCreateReplyComment {

    val operationName = "CreateReplyComment"

    var variables: Variables = Variables()

    data class ReferencePart(
        val referenceType: String,
        val targetId: String
    )

    data class Part(
        val text: String,
        val referencePart: ReferencePart? = null
    )

    class Variables {

        var parentId: String? = null
        // Drawn once per Variables instance, so reusing one request object resends the same id.
        val clientMutationId: String = UUID.randomUUID().toString()
        // Parts are sent in the order they are appended, which sets the order of the reply's text
        // and references.
        val parts: ArrayList<Part> = ArrayList()
    }

    var query =
        "mutation CreateReplyComment(\$parts:[CommentsPartInput!]!,\$clientMutationId:String!,\$parentId:ID!){commentsCreateReplyComment(parentId:\$parentId,input:{parts:\$parts,clientMutationId:\$clientMutationId}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}"


    data class Response(val data: Data?)
    /**
     * The JSON key commentsCreateReplyComment lands in this field; parentCommentId is not in the
     * query's selection, so it stays null unless set after parsing.
     */
    data class Data(@SerializedName("commentsCreateReplyComment") val commentsCreateRootComment: CommentsCreateRootComment?, var parentCommentId: String?)
    data class Type(val replyCount: Int?)
    /**
     * Keeps only partType and content, so a reference part's profileId or entityId is lost.
     */
    data class Original(val partType: String?, val content: String?)
    data class Parts(val original: List<Original>?, val translated: List<*>)
    data class Content(val type: Type?, val parts: Parts?)
    data class Profile(val profileId: String?, val name: String?, val avatarUrl: String?)
    data class Author(val profileId: String?, val profile: Profile?)
    data class Node(val id: String?, val createdAt: String, val content: Content?,val isEdited: Boolean?, val countryCode : String? , val author : Author?, val reactions: List<*>?, val actions: List<String>?)
    data class Payload(val cursor: String?, val node: Node?)
    data class CommentsCreateRootComment(val clientMutationId: String?, val payload: Payload?)
}
