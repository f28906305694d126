/*
 * Groups a RelativeLayout root with a list, a swipe-refresh layout and a nested empty-state
 * binding, so callers reach the empty-state views through that inner binding rather than through
 * direct fields. The class has no bind method and is filled only through its constructor.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailCommentUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    public DetailCommentUserBinding(@NonNull RelativeLayout rootView, @NonNull EmptyStateBinding emptyState, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
