/*
 * Binds an existing set-score view: a container layout, main and extra score TextViews, and a
 * scoreChars2 View under a LinearLayout root. The class has no inflate, so the caller inflates the
 * layout and then calls bind. bind checks the four ids in a fixed order and throws on the first
 * that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class SetScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id as a child of the root, so it is a different object from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView extraScoreTextView;

    @NonNull
    public final TextView mainScoreTextView;

    /**
     * Stored as a plain View, so the layout can use any view type for this id without a cast
     * failing.
     */
    @NonNull
    public final View scoreChars2;

    public SetScoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView extraScoreTextView, @NonNull TextView mainScoreTextView, @NonNull View scoreChars2) {
        this.rootView = rootView;
        this.container = container;
        this.extraScoreTextView = extraScoreTextView;
        this.mainScoreTextView = mainScoreTextView;
        this.scoreChars2 = scoreChars2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SetScoreBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to the single throw below. If container is
        // missing, the message names container, and no later id is searched.
        missingId: {
            id = R.id.container;
            // findChildViewById returns its result already typed as a LinearLayout, so a view of a
            // different type under this id fails with a ClassCastException, not with the
            // missing-view error.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.extraScoreTextView;
            TextView extraScoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (extraScoreTextView == null) {
                break missingId;
            }

            id = R.id.mainScoreTextView;
            TextView mainScoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (mainScoreTextView == null) {
                break missingId;
            }

            id = R.id.scoreChars2;
            View scoreChars2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreChars2 == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws after all four lookups
            // succeed.
            return new SetScoreBinding((LinearLayout) rootView, container, extraScoreTextView, mainScoreTextView, scoreChars2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
