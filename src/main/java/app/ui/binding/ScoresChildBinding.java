/*
 * Inflates the scores child layout and binds two nested parts: an error area and a swipe area. The
 * error view becomes a ScoreHeaderBinding built directly here, and the swipe view's children are
 * resolved by ContentBinding2.bindRecyclerView. Either view missing ends in a NullPointerException
 * naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

/** ViewBinding over {@code fragment_scores_child.xml}. */
public final class ScoresChildBinding implements androidx.viewbinding.ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final ScoreHeaderBinding error;
    @NonNull public final ContentBinding2 swipe;

    public ScoresChildBinding(@NonNull RelativeLayout root, @NonNull ScoreHeaderBinding error,
                @NonNull ContentBinding2 swipe) {
        this.root = root;
        this.error = error;
        this.swipe = swipe;
    }

    @NonNull
    public static ScoresChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false leaves attaching the returned root to the caller; parent only shapes
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_scores_child, parent, false);
        // id starts at the error view's id, so if that first lookup fails, the message names it
        // without any further assignment.
        int id = R.id.compError;
        View compError = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compError);
        if (compError != null) {
            ScoreHeaderBinding error = new ScoreHeaderBinding((TextView) compError, (TextView) compError);
            // The swipe area is searched only after the error view was found.
            View compSwipe = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.compSwipe);
            if (compSwipe != null) {
                ContentBinding2 swipe = ContentBinding2.bindRecyclerView(compSwipe);
                // The root is cast to RelativeLayout only once both children exist.
                return new ScoresChildBinding((RelativeLayout) root, error, swipe);
            }
            // Set only on the path where the swipe view was missing, so the final message names
            // compSwipe rather than compError.
            id = R.id.compSwipe;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
