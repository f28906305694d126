// Stand-in for Compose foundation's internal fling calculator parameters (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package eb

class e_2(@JvmField val kind: Int) {
    /** The friction. */
    @JvmField var a: Float = 0f

    /** The physical deceleration coefficient for the screen density. */
    @JvmField var b: Float = 0f
}
