// Stand-in for the Play measurement SDK's internal service holder (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package app.adapter

open class k1_2 {
    /** The event logger the service holds; null until one is set. */
    @JvmField var n: Any? = null
}
