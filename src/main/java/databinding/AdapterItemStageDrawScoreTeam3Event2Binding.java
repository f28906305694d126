/*
 * Binds the LinearLayout score cell used for scoreTeam3Event2, with required descendants
 * container, penaltyText and scoreText searched for in that order. bind throws a
 * NullPointerException naming the first absent one. A wrong widget class for any of them, or a
 * root that is not a LinearLayout, fails with ClassCastException instead.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemStageDrawScoreTeam3Event2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView penaltyText;

    @NonNull
    public final TextView scoreText;

    public AdapterItemStageDrawScoreTeam3Event2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView penaltyText, @NonNull TextView scoreText) {
        this.rootView = rootView;
        this.container = container;
        this.penaltyText = penaltyText;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemStageDrawScoreTeam3Event2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container lookup runs first, so a cell missing both container and scoreText
            // reports only container.
            id = R.id.container;
            // findChildViewById looks below rootView, not at rootView itself, so the container
            // must be a descendant.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.penaltyText;
            TextView penaltyText = ViewBindings.findChildViewById(rootView, id);
            if (penaltyText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            return new AdapterItemStageDrawScoreTeam3Event2Binding((LinearLayout) rootView, container, penaltyText, scoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
