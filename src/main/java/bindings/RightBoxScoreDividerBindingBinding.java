/*
 * Wraps a LinearLayout row that holds one divider view, so callers reach the divider as a field
 * instead of looking it up. bind is the only way to build one from an existing view. It finds the
 * divider among the views under the root, or throws an exception that names the missing id.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class RightBoxScoreDividerBindingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    public RightBoxScoreDividerBindingBinding(@NonNull LinearLayout rootView, @NonNull View divider) {
        this.rootView = rootView;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RightBoxScoreDividerBindingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared throw below. At that point id
        // still holds the id being searched, so the message names the divider.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other view type fails here with
            // a ClassCastException.
            return new RightBoxScoreDividerBindingBinding((LinearLayout) rootView, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
