/*
 * One static entry point that passes its modifier, shape, colours, elevation and content straight
 * to Material3's Card, along with the caller's composer and flag masks.
 */
package q7;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Material3 Card as compiled Compose code calls it: without a border. */
public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            @SuppressWarnings("rawtypes") Function3 content, Composer composer,
            int changed, int defaults) {
        // null goes in the border slot; changed and defaults are passed on untouched, so Card
        // still applies its own defaults.
        CardKt.Card(modifier, shape, colors, elevation, null, content, composer, changed, defaults);
    }
}
