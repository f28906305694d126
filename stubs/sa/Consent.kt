// Stand-in for Play measurement's internal consent source, service and callback holders (obfuscated in the library) (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package sa

/** Where a consent setting came from; zzb() is its one-character code. */
enum class f_2(private val code: Char) {
    UNSET('0'), API('1'), MANIFEST('2'), INITIALIZATION('3'), TCF('4');

    fun zzb(): Char = code
}

/** A callback holder with its continuation [e]. */
class a1_2(@JvmField val e: Any?)

/** A service holder with its service [d]. */
class d1_2(@JvmField val d: Any?)
