package app.focus

/**
 * Kinds 0 and 1 only check that the argument is a FocusScope. Other kinds request focus on a
 * FocusTarget.
 */
class SelectorFunction(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            value as FocusScope; Unit
        }
        1 -> {
            value as FocusScope; Unit
        }
        else -> (value as FocusTarget).requestFocus(7)
    }

    companion object {
        @JvmField
        val NO_OP = SelectorFunction(0)

        @JvmField
        val NO_OP_SECOND = SelectorFunction(1)

        @JvmField
        val REQUEST_ENTER_FOCUS = SelectorFunction(2)
    }
}
