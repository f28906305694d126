/*
 * Holds a draw screen built on a RelativeLayout: an app bar layout, two TabLayouts for match types
 * and rounds, a RecyclerView under a SwipeRefreshLayout named refresh, and a noData text.
 * getTabLayout1 and getTabLayout2 return the same TabLayout objects as tabMatchTypes and
 * tabRoundTypes, so tabs set through either name are one set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCustomStageDrawBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout appBarLayout;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TabLayout tabMatchTypes;

    @NonNull
    public final TabLayout tabRoundTypes;

    /**
     * Both TabLayouts share a type, so passing the round tabs first compiles and silently swaps
     * what getTabLayout1 and getTabLayout2 return.
     */
    public FragmentCustomStageDrawBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout appBarLayout, @NonNull TextView noData, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull TabLayout tabMatchTypes, @NonNull TabLayout tabRoundTypes) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.noData = noData;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.tabMatchTypes = tabMatchTypes;
        this.tabRoundTypes = tabRoundTypes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The match type tabs, which the fragment reads as tabLayout1. */
    @NonNull
    public TabLayout getTabLayout1() {
        return tabMatchTypes;
    }

    /** The round tabs, which the fragment reads as tabLayout2. */
    @NonNull
    public TabLayout getTabLayout2() {
        return tabRoundTypes;
    }
}
