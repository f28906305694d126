@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetNode as FocusTarget
import androidx.compose.ui.focus.requestFocus

/**
 * Kinds 0 and 1 only check that the argument is a FocusDirection and answer the default requester. Other kinds request focus on a
 * FocusTarget.
 */
class SelectorFunction(private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            value as FocusDirection; FocusRequester.Default
        }
        1 -> {
            value as FocusDirection; FocusRequester.Default
        }
        else -> (value as FocusTarget).requestFocus(FocusDirection.Enter) ?: false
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
