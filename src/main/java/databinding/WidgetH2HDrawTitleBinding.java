/*
 * Wraps a small sub-layout used by the head-to-head widget: a linear-layout root with one child
 * reached as setVisibleOrGone. bind finds that child by ID and casts the root. A missing child
 * throws a NullPointerException naming its resource.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class WidgetH2HDrawTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any widget type carrying this ID binds; callers needing a specific
     * type must cast it.
     */
    @NonNull
    public final View setVisibleOrGone;

    public WidgetH2HDrawTitleBinding(@NonNull LinearLayout rootView, @NonNull View setVisibleOrGone) {
        this.rootView = rootView;
        this.setVisibleOrGone = setVisibleOrGone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetH2HDrawTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.setVisibleOrGone;
            View setVisibleOrGone = ViewBindings.findChildViewById(rootView, id);
            if (setVisibleOrGone == null) {
                break missingId;
            }

            return new WidgetH2HDrawTitleBinding((LinearLayout) rootView, setVisibleOrGone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
