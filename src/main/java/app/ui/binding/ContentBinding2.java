/*
 * Binds a list screen whose root must be a SwipeRefreshLayout holding a view with id recyclerView.
 * bind finds that list, throws an exception naming the id when it is absent, and otherwise builds
 * the binding. Every alias field is final and points at one of only two objects, so a change made
 * through one name is seen through the others.
 */
package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * The pull-to-refresh list of comp_swipe: a SwipeRefreshLayout root around a RecyclerView. Callers
 * read it under several names: primary, listContainer and refreshContainer (the root), secondary and recyclerView
 * (the list), tertiary, swipeRefresh and swipeRefreshLayout (the refresh layout).
 */
public final class ContentBinding2 implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final View primary;

    @NonNull
    public final RecyclerView secondary;

    @NonNull
    public final SwipeRefreshLayout tertiary;

    @NonNull
    public final View listContainer;

    @NonNull
    public final View refreshContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Six fields get rootView and two get recyclerView. The View-typed aliases need a cast to
     * reach SwipeRefreshLayout methods; the typed ones do not.
     */
    public ContentBinding2(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.primary = rootView;
        this.listContainer = rootView;
        this.refreshContainer = rootView;
        this.secondary = recyclerView;
        this.recyclerView = recyclerView;
        this.tertiary = rootView;
        this.swipeRefresh = rootView;
        this.swipeRefreshLayout = rootView;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding2 bind(@NonNull View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        // The lookup is checked before the cast below, so a layout lacking the list reports the
        // missing id even if its root is also of the wrong type.
        if (recyclerView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root of any other class throws ClassCastException here.
        return new ContentBinding2((SwipeRefreshLayout) rootView, recyclerView);
    }

    @NonNull
    public static ContentBinding2 bindRecyclerView(@NonNull View rootView) {
        // Delegates unchanged, so both entry points give the same binding or the same exception.
        return bind(rootView);
    }
}
