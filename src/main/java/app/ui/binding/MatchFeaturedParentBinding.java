/*
 * Holds the views of a featured-matches section: a LinearLayout root, one MatchCardBinding, a
 * LinearLayout with two more MatchCardBindings, a LinearLayout with three
 * CompactMatchCardBindings, and a RecyclerView. The binding keeps these as parallel fields and
 * makes no choice between them. The constructor just stores each one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MatchFeaturedParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Several fields are nested binding objects rather than views. A card's widgets are reached
     * through that object, not through this one.
     */
    @NonNull
    public final MatchCardBinding for1Only;

    @NonNull
    public final LinearLayout for2Only;

    @NonNull
    public final MatchCardBinding for2Only1;

    @NonNull
    public final MatchCardBinding for2Only2;

    @NonNull
    public final LinearLayout for3Only;

    @NonNull
    public final CompactMatchCardBinding for3Only1;

    @NonNull
    public final CompactMatchCardBinding for3Only2;

    @NonNull
    public final CompactMatchCardBinding for3Only3;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView for4AndMore;

    public MatchFeaturedParentBinding(@NonNull LinearLayout rootView, @NonNull MatchCardBinding for1Only, @NonNull LinearLayout for2Only, @NonNull MatchCardBinding for2Only1, @NonNull MatchCardBinding for2Only2, @NonNull LinearLayout for3Only, @NonNull CompactMatchCardBinding for3Only1, @NonNull CompactMatchCardBinding for3Only2, @NonNull CompactMatchCardBinding for3Only3, @NonNull androidx.recyclerview.widget.RecyclerView for4AndMore) {
        this.rootView = rootView;
        this.for1Only = for1Only;
        this.for2Only = for2Only;
        this.for2Only1 = for2Only1;
        this.for2Only2 = for2Only2;
        this.for3Only = for3Only;
        this.for3Only1 = for3Only1;
        this.for3Only2 = for3Only2;
        this.for3Only3 = for3Only3;
        this.for4AndMore = for4AndMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
