// Stand-in for Play services' internal service client (its fields are obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package w9

import com.google.android.gms.common.ConnectionResult

open class e_2<T> {
    /** Told of a failed connection. */
    interface FailureListener {
        fun f(result: ConnectionResult)
    }

    /** The failure listener; null when none is set. */
    @JvmField var p: FailureListener? = null

    /** Asks the service for its interface with the given account accessor and scopes; the stand-in asks nothing. */
    open fun k(accessor: Any?, scopes: Set<*>) {
    }

    /** The scopes the client asks for. */
    open fun l(): Set<*> = emptySet<Any>()
}
