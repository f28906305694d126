/*
 * Binds a LinearLayout root to its single TextView, notes, and the private constructor makes bind
 * the only way to build an instance.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class ActivityMainHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView notes;

    private ActivityMainHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView notes) {
        this.rootView = rootView;
        this.notes = notes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainHeaderBinding bind(@NonNull View rootView) {
        // The lookup uses R.id.notes directly without a labeled block, so the error message is
        // built from that same constant when notes is absent.
        TextView notes = ViewBindings.findChildViewById(rootView, R.id.notes);
        if (notes == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.notes)));
        }
        // The cast needs rootView to be a LinearLayout.
        return new ActivityMainHeaderBinding((LinearLayout) rootView, notes);
    }
}
