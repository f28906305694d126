package q7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier materialization as compiled Compose code calls it when it opens a layout node. */
object o_2 {
    @JvmStatic
    fun n(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
