package rb

/** A view's inset padding: the insets it was given (n, o, p) and g, which applies them. */
abstract class g_2 {
    @JvmField
    var n: Int = 0

    @JvmField
    var o: Int = 0

    @JvmField
    var p: Int = 0

    abstract fun g()
}
