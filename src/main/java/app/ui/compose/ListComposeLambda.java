/*
 * Composes an item section from the stored list, title and enabled flag. The changed argument is
 * ignored.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2 {
    public final List items;
    public final String title;
    public final boolean enabled;
    public final int flags;

    public ListComposeLambda(int flags, int changedBits, String title, List items, boolean enabled) {
        this.items = items;
        this.title = title;
        this.enabled = enabled;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit is forced on before y_2.w, so flags 6 becomes 7; changedBits is passed
        // through unchanged.
        ItemListsKt.ItemSection(items, title, enabled, (Composer) composer, y_2.w(flags | 1), changedBits);
        return Unit.INSTANCE;
    }

    public final int changedBits;
}
