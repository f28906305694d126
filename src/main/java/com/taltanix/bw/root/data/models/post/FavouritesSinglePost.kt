/*
 * Wraps a single private list of ids, and the list has no getter.
 */
package com.taltanix.bw.root.data.models.post

class FavouritesSinglePost(private val ids: List<String>)
