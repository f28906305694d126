/*
 * Binds a stage detail screen built from two included sections, an error view and a swipe-refresh
 * list, each wrapped in its own binding. inflate builds the layout and hands it to bind. bind
 * finds each include under the root and passes it to that section's bind, and only then builds
 * this object. A view missing inside a section therefore throws from the section's bind, not from
 * here.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class StageDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StageDetailErrorViewBinding errorView;

    @NonNull
    public final StageDetailSwipeRefreshBinding swipeRefresh;

    public StageDetailBinding(@NonNull LinearLayout rootView, @NonNull StageDetailErrorViewBinding errorView, @NonNull StageDetailSwipeRefreshBinding swipeRefresh) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated without being attached. parent, which may be null, only supplies
     * layout params, and the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static StageDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.stage_detail, parent, false));
    }

    @NonNull
    public static StageDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break reaches the throw it holds the id that
        // failed. For example, if errorView is found but swipeRefresh is not, the message names
        // swipeRefresh.
        missingId: {
            id = R.id.errorView;
            View errorViewView = ViewBindings.findChildViewById(rootView, id);
            if (errorViewView == null) {
                break missingId;
            }
            // The error section is fully bound before the swipe-refresh view is searched, so a
            // fault inside the error section is reported first.
            StageDetailErrorViewBinding errorView = StageDetailErrorViewBinding.bind(errorViewView);

            id = R.id.swipeRefresh;
            View swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshView == null) {
                break missingId;
            }
            StageDetailSwipeRefreshBinding swipeRefresh = StageDetailSwipeRefreshBinding.bind(swipeRefreshView);

            return new StageDetailBinding((LinearLayout) rootView, errorView, swipeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
