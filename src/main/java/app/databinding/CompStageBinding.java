/*
 * Holds the views of a stage row (country and stage text, counts, icons and the layouts around
 * them) as fields, so callers do not look them up by ID. The static bind method finds each
 * required view under a given root, in a fixed order. It then either returns a filled binding or
 * throws naming the first ID it could not find. Two views, headerLayout and recyclerView, may be
 * absent and are then stored as null. getRoot returns the root LinearLayout given to the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * Unlike ResultsHeaderBinding and StreaksBinding, rootView here is public, so callers can read it
 * directly as well as through getRoot.
 */
public final class CompStageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryLine;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView liveCount;

    @NonNull
    public final ImageView stageArrow;

    @NonNull
    public final TextView stageCount;

    @NonNull
    public final ImageView stageIcon;

    @NonNull
    public final LinearLayout stageLayout;

    @NonNull
    public final TextView stageLine;

    @NonNull
    public final TextView stageName;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout stageContainer;

    // The stage row of adapter_item_scores_stage around this header: the header's own layout and
    // the list of the stage's matches. Null where comp_stage is included on its own.
    @Nullable
    public final LinearLayout headerLayout;

    @Nullable
    public final RecyclerView recyclerView;

    public CompStageBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryFlag, @NonNull TextView countryLine, @NonNull TextView countryName, @NonNull TextView liveCount, @NonNull ImageView stageArrow, @NonNull TextView stageCount, @NonNull ImageView stageIcon, @NonNull LinearLayout stageLayout, @NonNull TextView stageLine, @NonNull TextView stageName, @NonNull LinearLayout container, @NonNull LinearLayout stageContainer, @Nullable LinearLayout headerLayout, @Nullable RecyclerView recyclerView) {
        this.rootView = rootView;
        this.countryFlag = countryFlag;
        this.countryLine = countryLine;
        this.countryName = countryName;
        this.liveCount = liveCount;
        this.stageArrow = stageArrow;
        this.stageCount = stageCount;
        this.stageIcon = stageIcon;
        this.stageLayout = stageLayout;
        this.stageLine = stageLine;
        this.stageName = stageName;
        this.container = container;
        this.stageContainer = stageContainer;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the root typed as LinearLayout, narrower than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompStageBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // whose lookup failed; e.g. if countryLine is missing, id is R.id.countryLine when the
        // error is built.
        int id;
        // Each required lookup sets id first and breaks out on null. The order of the checks
        // therefore decides which view is reported when several are missing: with both stageIcon
        // and container absent, stageIcon is named.
        missingId: {
            id = R.id.countryFlag;
            // findChildViewById looks below rootView, so rootView itself is never matched by one
            // of these IDs.
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.countryLine;
            TextView countryLine = ViewBindings.findChildViewById(rootView, id);
            if (countryLine == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.liveCount;
            TextView liveCount = ViewBindings.findChildViewById(rootView, id);
            if (liveCount == null) {
                break missingId;
            }

            id = R.id.stageArrow;
            ImageView stageArrow = ViewBindings.findChildViewById(rootView, id);
            if (stageArrow == null) {
                break missingId;
            }

            id = R.id.stageCount;
            TextView stageCount = ViewBindings.findChildViewById(rootView, id);
            if (stageCount == null) {
                break missingId;
            }

            id = R.id.stageIcon;
            ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
            if (stageIcon == null) {
                break missingId;
            }

            id = R.id.stageLayout;
            LinearLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
            if (stageLayout == null) {
                break missingId;
            }

            id = R.id.stageLine;
            TextView stageLine = ViewBindings.findChildViewById(rootView, id);
            if (stageLine == null) {
                break missingId;
            }

            id = R.id.stageName;
            TextView stageName = ViewBindings.findChildViewById(rootView, id);
            if (stageName == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.stageContainer;
            LinearLayout stageContainer = ViewBindings.findChildViewById(rootView, id);
            if (stageContainer == null) {
                break missingId;
            }

            // Optional: present only when bound on the whole stage row.
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
            // Neither optional lookup sets id or breaks, so a null here never raises the
            // missing-view error; it is passed on as null.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);

            // The cast assumes the root is a LinearLayout; any other root type fails here with a
            // ClassCastException instead of the missing-view error.
            return new CompStageBinding((LinearLayout) rootView, countryFlag, countryLine, countryName, liveCount, stageArrow, stageCount, stageIcon, stageLayout, stageLine, stageName, container, stageContainer, headerLayout, recyclerView);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its resource
        // name so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
