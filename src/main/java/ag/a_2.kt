package ag

import android.util.Base64

/** Decodes the Base64 text that a stored value is kept as. */
object a_2 {
    @JvmStatic
    fun a(value: String): ByteArray = Base64.decode(value, Base64.DEFAULT)
}
