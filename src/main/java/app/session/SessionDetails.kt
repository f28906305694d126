/*
 * Immutable value holder carrying a session's identifier string, compared by value.
 */
package app.session

data class SessionDetails(val sessionId: String)
