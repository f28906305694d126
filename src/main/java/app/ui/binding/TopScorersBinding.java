/*
 * Binds a screen made of four included parts (header, content, content layout and empty layout),
 * each wrapped in its own binding class. inflate creates the layout without attaching it and hands
 * the root to bind. bind finds each part's root by id and passes it to that part's own bind. A
 * missing part stops bind with a NullPointerException that names it; a missing view inside a part
 * is reported by that part's bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class TopScorersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TopScorersContentBinding content;

    @NonNull
    public final TopScorersContentLayoutBinding contentLayout;

    @NonNull
    public final TopScorersEmptyLayoutBinding emptyLayout;

    @NonNull
    public final TopScorersHeaderBinding header;

    public TopScorersBinding(@NonNull LinearLayout rootView, @NonNull TopScorersContentBinding content, @NonNull TopScorersContentLayoutBinding contentLayout, @NonNull TopScorersEmptyLayoutBinding emptyLayout, @NonNull TopScorersHeaderBinding header) {
        this.rootView = rootView;
        this.content = content;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopScorersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Always inflates unattached and offers no way to attach, so the caller must add getRoot
        // to a container itself; parent only supplies layout params.
        return bind(inflater.inflate(R.layout.top_scorers, parent, false));
    }

    @NonNull
    public static TopScorersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            // Found as a plain View because the part's own bind checks and casts its children. The
            // order content, contentLayout, emptyLayout, header decides which missing id is
            // reported first.
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            // Runs before the next lookup, so a missing view inside content throws from
            // TopScorersContentBinding.bind even when later parts are also missing.
            TopScorersContentBinding content = TopScorersContentBinding.bind(contentView);

            id = R.id.contentLayout;
            View contentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (contentLayoutView == null) {
                break missingId;
            }
            TopScorersContentLayoutBinding contentLayout = TopScorersContentLayoutBinding.bind(contentLayoutView);

            id = R.id.emptyLayout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            TopScorersEmptyLayoutBinding emptyLayout = TopScorersEmptyLayoutBinding.bind(emptyLayoutView);

            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            TopScorersHeaderBinding header = TopScorersHeaderBinding.bind(headerView);

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new TopScorersBinding((LinearLayout) rootView, content, contentLayout, emptyLayout, header);
        }
        // Used only when a part's root is missing; id holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
