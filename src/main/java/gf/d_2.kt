package gf

import java.util.EnumMap

/** Writes contents as a bar code of the given format. */
interface d_2 {
    fun k(contents: String?, format: a_2?, hints: EnumMap<*, *>?): kf.b_2
}
