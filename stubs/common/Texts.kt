// Stand-in for the Kotlin runtime's shrunk string-concatenation helper; used only by library-copied kinds of MultiDispatcher.
package common

object Texts {
    @JvmStatic fun concat(first: String?, second: Any?): String = first + second
}
