package v0

import androidx.compose.ui.Modifier

/** The empty modifier as compiled Compose code reads it. */
object k_2 {
    @JvmField
    val d: Modifier = Modifier
}
