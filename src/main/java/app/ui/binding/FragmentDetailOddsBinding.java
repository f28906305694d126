/*
 * Holds an odds screen on a RelativeLayout: a content layout, two menu lists menuLevel1 and
 * menuLevel2, an odds list, a SwipeRefreshLayout, and compError, a ScoreHeaderBinding object held
 * in place of a view. Each field is final and set once by the constructor, and getRoot returns the
 * private root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailOddsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ScoreHeaderBinding compError;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView menuLevel1;

    @NonNull
    public final RecyclerView menuLevel2;

    @NonNull
    public final RecyclerView odds;

    @NonNull
    public final SwipeRefreshLayout refresh;

    /**
     * Three RecyclerViews arrive in the order menuLevel1, menuLevel2, odds; swapping them
     * compiles, and each list then sits in the wrong field.
     */
    public FragmentDetailOddsBinding(@NonNull RelativeLayout rootView, @NonNull ScoreHeaderBinding compError, @NonNull LinearLayout content, @NonNull RecyclerView menuLevel1, @NonNull RecyclerView menuLevel2, @NonNull RecyclerView odds, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.compError = compError;
        this.content = content;
        this.menuLevel1 = menuLevel1;
        this.menuLevel2 = menuLevel2;
        this.odds = odds;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
