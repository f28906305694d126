/*
 * Wraps separate match and team id lists, and neither list has a getter.
 */
package com.taltanix.bw.root.data.models.post

class FavouritesMultiPost(private val matchIds: List<String>, private val teamIds: List<String>)
