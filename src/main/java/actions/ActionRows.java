package actions;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widgets.SearchWidgetsKt;

/** A list's action row (a button with its label) as compiled Compose code calls it. */
public final class ActionRows {
    private ActionRows() {
    }

    @SuppressWarnings("unchecked")
    public static void actionRow(String text, Function0<?> onClick, Composer composer, int changed) {
        SearchWidgetsKt.ButtonInAndroidView(text, (Function0<Unit>) onClick, composer, 0);
    }
}
