/*
 * Wraps the swipe-refresh section of the stage detail screen: a RecyclerView and a
 * SwipeRefreshLayout found under the section's root. bind looks up the list first and the refresh
 * layout second, and throws with the first id it cannot find. The object exposes four view fields
 * but holds only two distinct views, because secondary and tertiary receive the same list and
 * refresh layout.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class StageDetailSwipeRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * When built by bind, secondary is the same object as recyclerView, so a change made through
     * either field reaches one view.
     */
    @NonNull
    public final View secondary;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * When built by bind, tertiary is the same object as swipeRefreshLayout.
     */
    @NonNull
    public final View tertiary;

    /**
     * The public constructor accepts any four views. Only bind guarantees the aliasing between the
     * fields.
     */
    public StageDetailSwipeRefreshBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View secondary, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View tertiary) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.secondary = secondary;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tertiary = tertiary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StageDetailSwipeRefreshBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This runs only after the list was found. If the refresh layout is missing, id now
            // holds swipeRefreshLayout's id and the throw names it.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // secondary and tertiary are the list and its refresh layout under the names that
            // TeamDetailChildUpcomingFragment reads.
            return new StageDetailSwipeRefreshBinding((LinearLayout) rootView, recyclerView, recyclerView, swipeRefreshLayout, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
