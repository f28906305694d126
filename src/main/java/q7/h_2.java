package q7;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;

/** The card defaults as compiled Compose code calls them. */
public final class h_2 {
    private h_2() {
    }

    /** CardDefaults.cardColors(containerColor = color). */
    public static CardColors a(Object color, Composer composer) {
        return CardPartsKt.cardColorsOf(color, composer, 0);
    }

    /** CardDefaults.cardElevation(defaultElevation = elevation) with the defaults mask. */
    public static CardElevation b(int mask, float elevation) {
        return CardPartsKt.cardElevationOf(mask, elevation);
    }
}
