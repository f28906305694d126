/*
 * Binds an included block shaped like TopScorersContentBinding: a LinearLayout holding a
 * RecyclerView and a SwipeRefreshLayout, found here under the ids recyclerView and swipeRefresh.
 * It is built only through bind, on a root supplied by the caller such as TopScorersBinding.bind.
 * bind throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class TopScorersContentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public TopScorersContentLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopScorersContentLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id being tried, so the message after the labelled block names the view that
        // was not found; recyclerView is checked before swipeRefresh.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new TopScorersContentLayoutBinding((LinearLayout) rootView, recyclerView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
