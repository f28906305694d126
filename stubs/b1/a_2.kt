// Stand-in for AndroidSVG's internal Box (shrunk name; AndroidSVG is not served here); used only by library-copied kinds of DispatchHolder.
package b1

class a_2(@JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float, @JvmField var e: Float) {
    constructor(other: a_2) : this(other.b, other.c, other.d, other.e)
}
