/*
 * Composes weighted content with the stored weight; mode 0 uses ComposeWidgets, any other mode
 * uses ModifierUtils.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.ModifierUtils;
import widgets.ComposeWidgets;

public final class FloatComposeLambda implements Function2 {
    public final float weight;

    /**
     * The first argument is not stored.
     */
    public FloatComposeLambda(int ignored, float weight, int mode) {
        this.mode = mode;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ComposeWidgets.WeightedContent(weight, (Composer) composer, y_2.w(1));
                return Unit.INSTANCE;
            default:
                ModifierUtils.WeightedContent(weight, (Composer) composer, y_2.w(1));
                return Unit.INSTANCE;
        }
    }

    public final int mode;
}
