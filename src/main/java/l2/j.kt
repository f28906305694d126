package l2

import androidx.compose.runtime.State

/** A state whose value never changes. */
class j(override val value: Boolean) : State<Boolean>
