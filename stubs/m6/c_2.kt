// Stand-in for Glide's disk LRU cache internals (shrunk name; its journal and trimming members are
// private in the served library); used only by library-copied kinds of app.tasks2.ResultTask.
package m6

/** The cache's cleanup state: l the journal writer (null once closed), n the redundant operations. */
open class c_2 {
    @JvmField
    var l: java.io.Writer? = null

    @JvmField
    var n: Int = 0

    /** Trims the cache to its size limit; the stand-in holds no entries. */
    open fun V() {
    }

    /** Whether the journal should be rebuilt: once redundant operations reach 2000. */
    open fun t(): Boolean = n >= 2000

    /** Rebuilds the journal; the stand-in has none to rewrite. */
    open fun S() {
    }
}
