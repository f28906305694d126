package com.taltanix.bw.root.data.models.bus

/**
 * The new text of an edited comment.
 */
class BusOnCommentEdit(val clazz: Class<*>, val comment: String, val commentId: String?)
