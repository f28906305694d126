/*
 * Value type holding session id, Long timestamp and untyped custom keys.
 */
package app.events

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<*, *>,
)
