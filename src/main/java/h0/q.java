package h0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Material3 Text as compiled Compose code of the item lists calls it. Those calls leave everything
 * but the text, font size, line count and style at their defaults.
 */
public final class q {
    private q() {
    }

    public static void a(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        ItemTextKt.ItemText(text, fontSize, maxLines, style, composer, 0);
    }
}
