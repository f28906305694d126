/*
 * Inflates and binds a live screen made of two nested parts, an error panel and a swipe list, each
 * wrapped in its own binding. inflate builds the layout and passes its root to bind. bind finds
 * each part by ID, binds it through that part's own bind, and only then builds this object. The
 * first part not found stops the search with an exception that names its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class LiveFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LiveFragmentErrorBinding error;

    @NonNull
    public final LiveFragmentSwipeBinding swipe;

    public LiveFragmentBinding(@NonNull LinearLayout rootView, @NonNull LiveFragmentErrorBinding error, @NonNull LiveFragmentSwipeBinding swipe) {
        this.rootView = rootView;
        this.error = error;
        this.swipe = swipe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and may be null;
     * the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.live_fragment, parent, false));
    }

    @NonNull
    public static LiveFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it at the missing view's ID; e.g. if
        // error is found and swipe is not, the message names swipe.
        missingId: {
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // The nested bind can throw on its own, naming a view missing inside the error panel
            // instead.
            LiveFragmentErrorBinding error = LiveFragmentErrorBinding.bind(errorView);

            id = R.id.swipe;
            View swipeView = ViewBindings.findChildViewById(rootView, id);
            if (swipeView == null) {
                break missingId;
            }
            LiveFragmentSwipeBinding swipe = LiveFragmentSwipeBinding.bind(swipeView);

            return new LiveFragmentBinding((LinearLayout) rootView, error, swipe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
