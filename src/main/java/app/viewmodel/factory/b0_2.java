package app.viewmodel.factory;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The row measure policy of the item lists' rows: children centred vertically. */
public final class b0_2 {
    private b0_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, changed);
    }
}
