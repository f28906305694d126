package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/** The list rows' text styles as compiled Compose code asks for them. */
public final class ItemTextStyles {
    private ItemTextStyles() {
    }

    /** A row's regular line. */
    public static TextStyle regular(Composer composer) {
        return TextStylesKt.subtitleTextStyle(composer, 0);
    }

    /** A row's title line. */
    public static TextStyle title(Composer composer) {
        return TextStylesKt.titleTextStyle(composer, 0);
    }
}
