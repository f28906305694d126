package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed factory of a clickable modifier: it remembers one interaction source, takes the
 * current indication and makes the modifier call onClick.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class b_2(val onClick: Function0<*>) : Function3<Modifier, Composer, Int, Modifier> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-756081143)
        val indication = composer.consume(LocalIndication)
        var source = composer.rememberedValue()
        if (source === Composer.Empty) {
            source = MutableInteractionSource()
            composer.updateRememberedValue(source)
        }
        val result = modifier.clickable(
            interactionSource = source as MutableInteractionSource,
            indication = indication,
            onClick = onClick as () -> Unit,
        )
        composer.endReplaceGroup()
        return result
    }
}
