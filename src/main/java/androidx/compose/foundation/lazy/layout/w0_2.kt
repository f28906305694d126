package androidx.compose.foundation.lazy.layout

/**
 * A plain holder of five values, used in two ways: the channel and look of a match notification
 * (a small icon, b colour resource, c channel name, d channel description, e content PendingIntent),
 * and an access token refresh result (a expires_at, b expires_in, c access token, d data access
 * expiration time, e graph domain).
 */
class w0_2 {
    var a: Int = 0
    var b: Int = 0
    var c: Any? = null
    var d: Any? = null
    var e: Any? = null
}
