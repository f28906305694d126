/*
 * Binds an included block with one TextView, message, under a LinearLayout root. bind finds it by
 * id and throws a NullPointerException naming that id when it is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class TopScorersEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView message;

    public TopScorersEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopScorersEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so id always holds this value when the exception message is
            // built.
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new TopScorersEmptyLayoutBinding((LinearLayout) rootView, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
