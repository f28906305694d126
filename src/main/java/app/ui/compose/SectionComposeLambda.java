/*
 * Composes the league category list for the stored items, view model and enabled flag, always with
 * the fixed value 385 passed through y_2.w.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

import app.league.ui.AppUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.viewmodel.SearchViewModel;

public final class SectionComposeLambda implements Function2 {
    public final List items;
    public final SearchViewModel state;
    public final boolean enabled;

    /**
     * The last argument is not stored.
     */
    public SectionComposeLambda(List items, SearchViewModel state, boolean enabled, int ignored) {
        this.items = items;
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUtils.LeagueCategoryList(items, state, enabled, (Composer) composer, y_2.w(385));
        return Unit.INSTANCE;
    }
}
