/*
 * Inflates a screen made of an error view and a swipe refresh part, and holds their bindings under
 * a RelativeLayout root. inflate finds each part, wraps it in its own binding type, and throws
 * naming the first missing part.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * TypeRecyclerviewCenterBinding holds the error view and the swipe refresh part of its layout.
 *
 */
public final class TypeRecyclerviewCenterBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScoreHeaderBinding errorView;

    @NonNull
    public final ContentBinding2 swipeRefresh;

    public TypeRecyclerviewCenterBinding(
            @NonNull RelativeLayout rootView,

            @NonNull ScoreHeaderBinding errorView,

            @NonNull ContentBinding2 swipeRefresh
    ) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefresh;
    }


    /**
     * Inflates the layout and binds its error view and swipe refresh part.
     * @param inflater Layout Inflater.
     * @param parent   viewGroup for view.
     * @return the TypeRecyclerviewCenterBinding for the inflated layout.
     */
    @NonNull
    public static TypeRecyclerviewCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, so parent may be null; when given, it only supplies layout
        // params.
        android.view.View root = inflater.inflate(com.betway.scores.android.R.layout.fragment_type_recyclerview_center, parent, false);

        int id;
        missingId:
        {
            id = com.betway.scores.android.R.id.compError;
            ScoreHeaderBinding compError = null;
            View errorViewFound = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.compError);
            if (errorViewFound != null) {
                // The error part must be a TextView or this cast throws. The same view is then
                // passed as both arguments of ScoreHeaderBinding.
                TextView errorText = (TextView) errorViewFound;
                compError = new ScoreHeaderBinding(errorText, errorText);
            } else {
                break missingId;
            }


            // Unlike the other lookups, id is assigned only in the failure branch. That still
            // leaves the compSwipe id in place for the message.
            View compSwipe = ViewBindings.findChildViewById(root, com.betway.scores.android.R.id.compSwipe);
            ContentBinding2  swipeRefresh  = null;

            if (compSwipe != null) {
               swipeRefresh  = ContentBinding2.bindRecyclerView(compSwipe);
            } else {
                id = com.betway.scores.android.R.id.compSwipe;
                break missingId;
            }

            // The root cast requires the layout's root to be a RelativeLayout.
            return new TypeRecyclerviewCenterBinding((RelativeLayout) root, compError, swipeRefresh);
        }
        // If compError is missing, id already holds its id from the first step, so the message
        // names compError.
        String missingId2 = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
