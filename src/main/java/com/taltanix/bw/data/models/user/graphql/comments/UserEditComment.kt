package com.taltanix.bw.data.models.user.graphql.comments

import java.util.UUID

/**
 * EditComment GraphQL mutation request with its typed response models.
 *
 * Example usage:
 * ```
 * val editComment = UserEditComment().apply {
 *     variables.id = "64932142"
 *     variables.parts.add(UserEditComment.Part(text = "Updated comment text"))
 * }
 * ```
 */
class UserEditComment {
    val operationName = "EditComment"

    /**
     * The dollar signs are escaped so Kotlin does not treat them as string templates, and the
     * GraphQL variables $id, $parts and $clientMutationId reach the server literally; the
     * selection commentsEdit, payload, node matches the nesting of CommentData, CommentsEdit,
     * Payload and Node.
     */
    var query = "mutation EditComment(\$id:ID!,\$parts:[CommentsPartInput!]!,\$clientMutationId:String!){commentsEdit(id:\$id,input:{parts:\$parts,clientMutationId:\$clientMutationId}){clientMutationId payload{cursor node{...CommentNode}}}}fragment CommentNode on CommentsComment{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{...Part}translated{...Part}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}fragment Part on CommentsPart{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}"

    /**
     * Each request object gets one Variables instance, and its clientMutationId is fixed when this
     * property is initialized.
     */
    var variables = Variables()

    // Part structure for content parts
    data class Part(
        val text: String,
        val referencePart: ReferencePart? = null
    )

    // Optional reference attached to a content part
    data class ReferencePart(
        val referenceType: String,
        val targetId: String
    )

    // Typed response of the mutation
    data class Response(
        val data: CommentData?
    ) {
        // This checks only that data is non-null, so a response whose commentsEdit or payload is
        // null still counts as successful.
        val isSuccessful: Boolean get() = data != null
        val id: String? get() = data?.commentsEdit?.payload?.node?.id
        // Only the first original part is read; an empty or missing list yields null through
        // getOrNull and the safe calls.
        val comment: String? get() = data?.commentsEdit?.payload?.node?.content?.parts?.original?.getOrNull(0)?.content
        // The query selects parentId only for reply-type content, so a root comment gives null
        // here.
        val parentId: String? get() = data?.commentsEdit?.payload?.node?.content?.type?.parentId
    }

    data class CommentData(
        val commentsEdit: CommentsEdit?
    )

    data class CommentsEdit(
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
        val reactions: List<Any>?,
        val actions: List<String>?
    )

    data class Content(
        val type: ContentType?,
        val parts: Parts?,
        val isEdited: Boolean?
    )

    /**
     * Depending on which fragment matches, either replyCount (root) or parentId (reply) is filled
     * and the other stays null.
     */
    data class ContentType(
        val typename: String?,
        var parentId: String?,
        val replyCount: Int?
    )

    data class Parts(
        val original: List<CommentsText>?,
        val translated: List<Any>?
    )

    data class CommentsText(
        val typename: String?,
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

    /**
     * The query declares parts as a non-null list, and parts is never null here; the UUID is
     * generated once per instance, so reusing the same Variables for a second request resends the
     * same clientMutationId.
     */
    class Variables {
        // Required ID of the comment to update
        var id: String? = null

        // Required client mutation ID for tracking
        val clientMutationId = UUID.randomUUID().toString()

        // Comment parts array containing the content
        val parts: ArrayList<Part> = ArrayList()
    }
}
