package app.analytics2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Calls Compose functions in their compiled form (explicit Composer and changed flags) for the
 * favourite icons, which are written that way. Java sees the compiled signatures.
 */
final class ComposableCalls {
    private ComposableCalls() {
    }

    /** painterResource(id). */
    static Painter painterResource(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
