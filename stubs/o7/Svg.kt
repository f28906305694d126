// Stand-in for AndroidSVG's internal document model, render state and renderer (shrunk names; AndroidSVG is not served here); used only by library-copied kinds of DispatchHolder. The renderer draws nothing.
package o7

import android.graphics.Canvas

/** An element; c is its id. */
open class n1_2 {
    @JvmField var c: String? = null
}

/** An element that holds children. */
interface l1_2 {
    fun a(): List<Any?>
}

/** A length; b() gives it in pixels, relative to [max] where it is a percentage. */
class Length(private val value: Float, private val percent: Boolean) {
    fun b(renderer: q2_2, max: Float): Float = if (percent) value * max / 100f else value
}

/** The document's root element. */
class i1_2 : n1_2(), l1_2 {
    @JvmField val children = ArrayList<Any?>()
    /** viewBox, preserveAspectRatio, overflow, width and height. */
    @JvmField var o: b1.a_2? = null
    @JvmField var n: Any? = null
    @JvmField var d: Boolean? = null
    @JvmField var r: Length? = null
    @JvmField var s: Length? = null

    override fun a(): List<Any?> = children
}

/** A style. */
class Style

object h1_2 {
    @JvmStatic fun a(): Style = Style()
}

/** The render state: f the current fill, h the overflow flag. */
class o2_2() {
    @JvmField var f: Any? = null
    @JvmField var h: Boolean? = null

    constructor(other: o2_2) : this() {
        f = other.f
        h = other.h
    }
}

class q2_2 {
    @JvmField var d: Canvas? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
    @JvmField var i: Any? = null

    fun x0(state: o2_2, style: Style) {}
    fun t0() {}
    fun s0() {}
    fun f0(doc: i1_2, viewPort: b1.a_2, viewBox: b1.a_2?, aspectRatio: Any?) {}
}
