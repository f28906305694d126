/*
 * Request body whose JSON keys platform, token and language match the property names.
 */
package com.taltanix.bw.root.data.models.message

class TokenStorePost(var platform: Int, var token: String, var language: String)
