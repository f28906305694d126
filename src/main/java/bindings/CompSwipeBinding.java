/*
 * Wraps a layout whose root is a pull-to-refresh container with a RecyclerView inside. bind finds
 * the list by id and casts the root. It then stores that one root object in both rootView and
 * swipeRefresh, so when built through bind the two fields refer to the same view.
 */
package bindings;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class CompSwipeBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /** The root itself: the pull-to-refresh layout around the list. */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public CompSwipeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompSwipeBinding bind(@NonNull View rootView) {
        // Only the list is looked up by id. If it is absent, a NullPointerException naming the id
        // is thrown before the root cast is tried.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;
        return new CompSwipeBinding(swipeRefresh, recyclerView, swipeRefresh);
    }

}
