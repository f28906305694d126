/*
 * Builds the body of a GraphQL request that fetches the replies under one comment, and models the
 * JSON that comes back. The factory fills in only the parent comment id. Page size comes from PAGE
 * and the cursor is fixed at null, so each request asks for the first page. Response mirrors the
 * reply's shape, and the companion and Response helpers read out the reply nodes and a node's
 * text.
 */
package com.taltanix.bw.data.models.user.graphql.comments

class UserGetReplyComments {

    val operationName: String = "GetReplies"
    var variables: Variables = Variables()
    var query: String =
        "query GetReplies(\$id:ID!,\$first:Int,\$after:String){comments{replies(parentId:\$id,first:\$first,after:\$after){pageInfo{hasNextPage endCursor}nodes{id createdAt content{__typename...on CommentsRemovedContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}reason isUserOwned}...on CommentsVisibleContent{type{__typename...on CommentsRootType{replyCount}...on CommentsReplyType{parentId}}parts{original{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}translated{__typename...on CommentsText{partType content}...on CommentsUserReference{partType profileId author{profile{name}}type}...on CommentsEntityReference{partType entityId}}}isEdited countryCode author{profileId profile{profileId name avatarUrl}}reactions{hasPerformed count type}actions}}}}}}"


    companion object {
        const val PAGE = 100
        /**
         * Only id is set. first and after keep their defaults, so the query returns at most 100
         * replies and never passes a cursor.
         */
        fun createUserGetReplyComments(commentId: String): UserGetReplyComments {
            return UserGetReplyComments().apply {
                variables.id = commentId
            }
        }

        /**
         * Reads the content of the first original part only, and returns null if content or parts
         * are missing. An empty original list throws from get(0) instead of returning null.
         */
        fun getCommentText(node: UserGetReplyComments.Node): String? {
            return node.content?.parts?.original?.get(0)?.content
        }
    }


    class Variables {
        /**
         * Sent as the query's first argument, which is the number of replies per page.
         */
        val first = PAGE
        /**
         * Declared as a val holding null, so Variables cannot carry a cursor for a later page.
         */
        val after: String? = null
        var id: String? = null
    }

    data class Response(
        val data: Data?
    ) {
        /**
         * Copies the nodes into a new list. It returns an empty list when data, comments, replies
         * or nodes is null, or when nodes is empty, so callers never get null.
         */
        fun getCommentNodes(): ArrayList<Node> {
            val nodes = data?.comments?.replies?.nodes
            return if (!nodes.isNullOrEmpty()) {
                ArrayList(nodes)
            } else arrayListOf()
        }
    }

    data class Data(
        val comments: Comments?
    )

    data class Comments(
        val replies: Replies
    )

    data class Replies(
        val pageInfo: PageInfo,
        val nodes: ArrayList<Node>
    )

    data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String
    )

    data class Node(
        val id: String?,
        val createdAt: String?,
        val content: Content?,
        val countryCode: String?,
        val author: Author?,
        val actions: List<String>?
    ) {
        /**
         * Gives true whenever content is missing or reason is anything other than "REMOVED". For
         * example, a null reason gives true.
         */
        fun isNotDeleted() = content?.reason != "REMOVED"
    }

    data class Content(
        val actions: ArrayList<String>?,
        val author: Author?,
        val reactions: List<Reaction>,
        val reason: String?,
        val type: Type,
        val parts: Parts,
        val isEdited: Boolean,
    )

    data class Author(
        val profileId: String,
        val profile: Profile,
    )

    data class Profile(
        val profileId: String,
        val name: String,
        val avatarUrl: String
    )

    data class Reaction(
        val hasPerformed: Boolean?, val count: String?, val type: String?
    )

    data class Type(val parentId: String)

    data class Parts(
        val original: List<Original>,
        val translated: List<Any>
    )

    data class Original(
        val partType: String, val content: String
    )


    class NodesWithCommentId(
        val id: String?,
        val nodes: ArrayList<Node>
    )

}
