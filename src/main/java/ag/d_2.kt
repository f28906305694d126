package ag

import android.content.Context

/**
 * How a stored value under key is read: mode 0 as plain text, mode 1 decrypted (when an encrypted
 * copy is there and the API level allows it).
 */
class d_2(@JvmField val context: Context, @JvmField val key: String, @JvmField val mode: Int)
