/*
 * Binds an included header block: a LinearLayout root holding one TextView, mainScoreText. bind
 * finds it by id and returns the binding with both views, or throws a NullPointerException naming
 * the id if it is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class TopScorersHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mainScoreText;

    public TopScorersHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView mainScoreText) {
        this.rootView = rootView;
        this.mainScoreText = mainScoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopScorersHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single lookup, only this view can be missing, so the message always names
            // mainScoreText.
            id = R.id.mainScoreText;
            TextView mainScoreText = ViewBindings.findChildViewById(rootView, id);
            if (mainScoreText == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new TopScorersHeaderBinding((LinearLayout) rootView, mainScoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
