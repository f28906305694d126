package com.taltanix.bw.root.data.models.bus

/**
 * A comment typed in the chat sheet; parentCommentId is null for a root comment, else the comment it replies to.
 */
class BusOnCommentCreate(val clazz: Class<*>, private val comment: String, val parentCommentId: String?) {
    fun getComment(): String = comment
}
