/*
 * Renders one category-style row inside Compose. kind picks the composable, and the stored item
 * and expanded flag are forwarded with the Composer. The changed argument is ignored, and each
 * branch passes y_2.w(1).
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.y_2;

import app.league.ui.AppUtils;
import app.messaging.MessagingUtils;

import com.taltanix.bw.data.models.SportCategory;
import com.taltanix.bw.data.models.api.main.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryComposeLambda implements Function2 {
    public final Object item;
    public final boolean expanded;

    /**
     * The third argument is not stored.
     */
    public CategoryComposeLambda(Object item, boolean expanded, int ignored, int kind) {
        this.kind = kind;
        this.item = item;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // kind 0 passes item untyped; kind 1 needs a Category, and any other kind needs a
                // SportCategory, or the cast fails.
                ItemListsKt.ItemRow(item, expanded, (Composer) composer, y_2.w(1));
                return Unit.INSTANCE;
            case 1:
                AppUtils.LeagueCategoryHeader((Category) item, expanded, (Composer) composer, y_2.w(1));
                return Unit.INSTANCE;
            default:
                MessagingUtils.INSTANCE.SportCategoryRow((SportCategory) item, expanded, (Composer) composer, y_2.w(1));
                return Unit.INSTANCE;
        }
    }

    public final int kind;
}
