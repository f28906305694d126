/*
 * Inflates the detail widgets screen, whose root is a SwipeRefreshLayout around a RecyclerView,
 * and wraps both in one binding. The two-argument inflate does the lookup. The three-argument one
 * delegates to it and then attaches the root to the parent if asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * DetailWidgetsFragmentBinding holds the views of the detail widgets fragment.
 *
 */
public final class DetailWidgetsFragmentBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built by inflate this is the same object as rootView, because the root itself is the
     * refresh layout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public DetailWidgetsFragmentBinding(
            @NonNull SwipeRefreshLayout rootView,

            @NonNull RecyclerView recyclerView,

            @NonNull SwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Inflates the view for Detail Widget Fragment.
     * @param inflater Layout Inflater.
     * @param parent   viewGroup for view.
     * @return the DetailWidgetsFragmentBinding for Detail Widget Fragment.
     */
    @NonNull
    public static DetailWidgetsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DetailWidgetsFragmentBinding binding = inflate(inflater, parent);
        // Attaching is skipped when parent is null even if attachToParent is true. A null parent
        // with true therefore returns an unattached root instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    public static DetailWidgetsFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is always false here; the three-argument overload does its own attaching
        // afterwards, so the view is never added twice.
        android.view.View root = inflater.inflate(com.betway.scores.android.R.layout.fragment_detail_widgets, parent, false);

        int id;
        missingId:
        {
            id = com.betway.scores.android.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.recyclerView);
            if (recyclerView == null) break missingId;

            // Only recyclerView is looked up. The root is cast to SwipeRefreshLayout and passed
            // both as rootView and as refreshLayout.
            SwipeRefreshLayout layout = (SwipeRefreshLayout) root;
            return new DetailWidgetsFragmentBinding(layout, recyclerView, layout);
        }
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
