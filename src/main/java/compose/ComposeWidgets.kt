package compose

/**
 * Checks on values handed to layout code.
 */
object ComposeWidgets {

    /** A size or index must not be negative. */
    @JvmStatic
    fun validate(value: Int) {
        require(value >= 0) { "Value must not be negative: $value" }
    }
}
