/*
 * Holds one preference key string whose value equals its name.
 */
package com.taltanix.bw.root.data.constants

object PreferenceKey {
    const val GET_TOKEN_ATTEMPT = "GET_TOKEN_ATTEMPT"
}
