package a8;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer as compiled Compose code calls it. */
public final class x_2 {
    private x_2() {
    }

    /** Spacer(modifier). */
    public static void C(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
