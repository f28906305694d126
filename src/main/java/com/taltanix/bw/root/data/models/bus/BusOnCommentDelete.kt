package com.taltanix.bw.root.data.models.bus

/**
 * A deleted comment and the root comment it replied to (null for a root comment).
 */
class BusOnCommentDelete(val clazz: Class<*>, val commentId: String?, val parentCommentId: String?)
