/*
 * Holds a LinearLayout root together with its RecyclerView and its spacer view. bind looks up each
 * child by id in that order and wraps them in one immutable object, or throws if either child is
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ActivityMainCompTickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View spacer;

    public ActivityMainCompTickerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View spacer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainCompTickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw while id still names
        // the view that was not found; for example, a missing spacer leaves id = R.id.spacer and
        // the message names spacer.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout; any other view type
            // throws ClassCastException here.
            return new ActivityMainCompTickerBinding((LinearLayout) rootView, recyclerView, spacer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
