package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The inside of an item section's card: its title, when there is one, then one row per item. */
public final class ItemSectionContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    public final boolean border;
    public final String title;
    public final List<?> items;

    public ItemSectionContent(boolean border, String title, List<?> items) {
        this.border = border;
        this.title = title;
        this.items = items;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        ItemSectionBodyKt.ItemSectionBody(border, title, items, composer, 0);
        return Unit.INSTANCE;
    }
}
