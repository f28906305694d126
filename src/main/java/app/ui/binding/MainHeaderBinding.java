/*
 * Groups a CoordinatorLayout screen's parts: a header and a toolbar kept as nested binding
 * objects, a tab wrapper, and a ViewPager2. Because nested parts are stored as bindings rather
 * than views, callers reach their children through those objects; the root stays private behind
 * getRoot.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.notify.MultiTypeWrapper;
import app.ui.binding.LineupCardBinding;

public final class MainHeaderBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final LineupCardBinding header;
    /**
     * Stored as the wrapper object, not as the tab view it may contain.
     */
    @NonNull public final MultiTypeWrapper tabs;
    @NonNull public final ToolbarLayoutBinding toolbar;
    @NonNull public final ViewPager2 pager;

    private final CoordinatorLayout rootView;

    public MainHeaderBinding(@NonNull CoordinatorLayout rootView, @NonNull LineupCardBinding header,
                @NonNull MultiTypeWrapper tabs, @NonNull ToolbarLayoutBinding toolbar,
                @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.header = header;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
