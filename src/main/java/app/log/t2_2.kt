package app.log

import androidx.compose.runtime.Composer

/** Helpers of compiled Compose code in the item lists: the key hash setter and string joins. */
object t2_2 {
    /** Stores the node's compound key hash and applies it to the node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(hash: Int, composer: Composer, key: Int, block: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(key, block as Any?.(Int) -> Unit)
    }

    /** The three parts joined; a null part reads "null". */
    @JvmStatic
    fun i(first: String?, second: String?, third: String?): String = first + second + third

    /** The error thrown for an element a list was to be without. */
    @JvmStatic
    fun e(it: Iterator<*>): Throwable = IllegalArgumentException("Unexpected element: " + it.next())
}
