// Stand-in for the dependency-injection runtime's internal caching provider (shrunk name); used only by library-copied kinds of MultiDispatcher.
package inject

/** Wraps a source once; get() answers the source, the same instance each time. */
class CachingProvider private constructor(private val source: Any?) {
    fun get(): Any? = source

    companion object {
        @JvmStatic fun wrap(source: Any?): CachingProvider = source as? CachingProvider ?: CachingProvider(source)
    }
}
