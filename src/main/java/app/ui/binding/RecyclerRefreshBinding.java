/*
 * Holds two text views, a RecyclerView and a SwipeRefreshLayout under a RelativeLayout root.
 * Construction is only through the constructor, so nothing here checks that the list actually sits
 * inside the swipe layout; the root is private and exposed by getRoot.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final TextView primaryText;
    @NonNull public final TextView secondaryText;
    @NonNull public final RecyclerView list;
    @NonNull public final SwipeRefreshLayout swipeRefresh;

    private final RelativeLayout rootView;

    public RecyclerRefreshBinding(@NonNull RelativeLayout root, @NonNull TextView primaryText,
                @NonNull TextView secondaryText, @NonNull RecyclerView list,
                @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
