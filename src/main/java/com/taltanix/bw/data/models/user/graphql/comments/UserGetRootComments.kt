/*
 * Builds the body of a GraphQL request for one page of root comments on an EVENT topic, and models
 * the JSON reply to it. A caller gets an instance from createUserGetRootComments, whose Variables
 * carry the topic id, a page size of PAGE and an optional after cursor. The parsed Response yields
 * Node objects. Each Node also holds local state for deletion, edits and list refreshes that the
 * query never fills.
 */
package com.taltanix.bw.data.models.user.graphql.comments

import androidx.annotation.Keep

class UserGetRootComments {

    /**
     * after starts null, which asks for the first page; putting a previous reply's
     * pageInfo.endCursor here asks for the page after it.
     */
    var variables = Variables()
    /**
     * The backslashes stop Kotlin from reading $topicType and the other names as string templates,
     * so the literal GraphQL variable names reach the server.
     */
    var query: String = "query GetComments(\$topicType:CommentsTopicType!,\$topicId:String!,\$first:Int,\$after:String){comments{comments(topic:{type:\$topicType,id:\$topicId},first:\$first,after:\$after){pageInfo{hasNextPage endCursor}nodes{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}translated{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}}}}"

    companion object {
        /**
         * Used as the first variable, so each request asks for at most 100 comments.
         */
        const val PAGE = 100
        fun createUserGetRootComments(topicId: String?): UserGetRootComments {
            return UserGetRootComments().apply {
                this.variables.topicId = topicId
            }
        }

        fun getCommentText(node: Node): String? {
            // Reads only the first original part, and yields null when any level on the way is
            // null.
            return node.content?.parts?.original?.get(0)?.content
        }
    }

    @Keep
    data class Response(
        val data: Data?,
    ) {
        fun getCommentNodes(): ArrayList<Node> {
            // Returns a new empty list when data, either comments level or nodes is null.
            return data?.comments?.comments?.nodes?.ifEmpty { arrayListOf() } ?: arrayListOf()
        }
    }

    @Keep
    data class Data(
        val comments: Comments?,
    )

    @Keep
    data class Comments(
        val comments: CommentDetails?,
    )

    @Keep
    data class CommentDetails(
        val pageInfo: PageInfo?,
        val nodes: ArrayList<Node>?,
    )

    @Keep
    data class PageInfo(
        val hasNextPage: Boolean?,
        val endCursor: String?,
    )

    @Keep
    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val isEdited: Boolean?,
        val countryCode: String?,
    ) {
        /**
         * This flag is not among the queried fields, so only app code sets it.
         */
        var isDeleted: Boolean = false

        /**
         * For example, a node whose reason is "REMOVED" gives false, and so does any node after
         * isDeleted is set to true.
         */
        val isNotDeleted: Boolean
            get() = content?.reason != "REMOVED" && !this.isDeleted
        var enforceUpdateChildList = false

        fun updateCommentAfterEdit(content: String?) {
            // Changes the first original part in place because its content is a var; it does
            // nothing when parts or original is null or empty.
            this.content?.parts?.original?.firstOrNull()?.content = content
        }

        override fun toString(): String {
            return "Node(id=$id, createdAt=$createdAt, content=$content, isEdited=$isEdited, countryCode=$countryCode)"
        }
    }

    @Keep
    data class Content(
        val actions: ArrayList<String>?,
        val author: Author?,
        val parts: Parts?,
        val reactions: List<Reaction>?,
        val reason: String?, //  "REMOVED"
        val type: ContentType?,
    )

    @Keep
    data class ContentType(
        val replyCount: String?,
    )

    @Keep
    data class Author(
        val profileId: String?,
        val profile: Profile?,
    )

    @Keep
    data class Profile(
        val profileId: String?,
        val name: String?,
        val avatarUrl: String?,
    )

    @Keep
    data class Parts(
        val original: List<Original>?,
        val translated: List<Any?>?,
    )

    @Keep
    data class Original(
        val partType: String?,
        var content: String?,
    ) {
        override fun toString(): String {
            return "Original(partType=$partType, content=$content)"
        }
    }

    @Keep
    data class Reaction(
        val hasPerformed: Boolean?,
        val count: String?,
        val type: String?,
    ) {
        override fun toString(): String {
            return "Reaction(hasPerformed=$hasPerformed, count=$count, type=$type)"
        }
    }

    @Keep
    class Variables {
        var after: String? = null
        var topicId: String? = null
        /**
         * This is fixed and fills the query's non-null $topicType, so every request targets an
         * EVENT topic.
         */
        val topicType: String = "EVENT"
        val first: Int = PAGE
    }
}
