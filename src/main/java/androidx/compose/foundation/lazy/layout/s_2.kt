package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.y_2

/**
 * The restart lambda of the drawing spacer (com.bumptech.glide.e_2.a, kind 6): it runs the spacer
 * again with the same modifier and draw block.
 */
class s_2(val modifier: Any?, val onDraw: Function1<*, *>, val changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        com.bumptech.glide.e_2.a(modifier as androidx.compose.ui.Modifier, onDraw, composer, y_2.w(changed or 1))
    }
}
