package m3

/** The window insets handed to a view: left (a), top (b) and right (c), in pixels. */
class r1_2(private val left: Int, private val top: Int, private val right: Int) {
    fun a(): Int = left

    fun b(): Int = top

    fun c(): Int = right
}
