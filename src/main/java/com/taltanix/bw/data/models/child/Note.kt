/*
 * Wraps one text string; unlike the sibling models, it is not Serializable.
 */
package com.taltanix.bw.data.models.child

data class Note(val text: String)
