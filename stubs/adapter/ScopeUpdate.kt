// Stand-in for Play Services measurement's internal consent value and its one-character parser (obfuscated in the library); used only by library-copied kinds of TypedHolder.
package adapter

enum class ScopeUpdate { UNINITIALIZED, DENIED, GRANTED }

object ScopeUpdateParser {
    @JvmStatic fun parse(c: Char): ScopeUpdate = when (c) {
        '+', '1' -> ScopeUpdate.GRANTED
        '0' -> ScopeUpdate.DENIED
        else -> ScopeUpdate.UNINITIALIZED
    }
}
