/*
 * Inflates and binds a head-to-head widget with home, draw and away progress bars, count and
 * percent texts, two team icons, a title, a see-all layout and two nested draw bindings. inflate
 * builds the layout and hands its root to bind. bind looks up all fifteen children in a fixed
 * order and constructs the binding only after every lookup succeeds. The first absent view aborts
 * the whole bind with a NullPointerException naming it, so callers get either a fully filled
 * binding or none.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class WidgetH2HBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView awayIcon;

    @NonNull
    public final ProgressBar awayProgress;

    @NonNull
    public final TextView awayWonCount;

    @NonNull
    public final TextView awayWonPercent;

    @NonNull
    public final ProgressBar drawProgress;

    /**
     * drawTitle and drawValues wrap sub-layouts, each exposing one inner view. Each is built by
     * its own bind call during bind below.
     */
    @NonNull
    public final WidgetH2HDrawTitleBinding drawTitle;

    @NonNull
    public final WidgetH2HDrawValuesBinding drawValues;

    @NonNull
    public final TextView drawWonCount;

    @NonNull
    public final TextView drawWonPercent;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final ProgressBar homeProgress;

    @NonNull
    public final TextView homeWonCount;

    @NonNull
    public final TextView homeWonPercent;

    @NonNull
    public final LinearLayout seeAllLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores all sixteen references in argument order. A direct caller must keep that order, since
     * many parameters share a type and a swap would still compile.
     */
    public WidgetH2HBinding(@NonNull LinearLayout rootView, @NonNull ImageView awayIcon, @NonNull ProgressBar awayProgress, @NonNull TextView awayWonCount, @NonNull TextView awayWonPercent, @NonNull ProgressBar drawProgress, @NonNull WidgetH2HDrawTitleBinding drawTitle, @NonNull WidgetH2HDrawValuesBinding drawValues, @NonNull TextView drawWonCount, @NonNull TextView drawWonPercent, @NonNull ImageView homeIcon, @NonNull ProgressBar homeProgress, @NonNull TextView homeWonCount, @NonNull TextView homeWonPercent, @NonNull LinearLayout seeAllLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.awayIcon = awayIcon;
        this.awayProgress = awayProgress;
        this.awayWonCount = awayWonCount;
        this.awayWonPercent = awayWonPercent;
        this.drawProgress = drawProgress;
        this.drawTitle = drawTitle;
        this.drawValues = drawValues;
        this.drawWonCount = drawWonCount;
        this.drawWonPercent = drawWonPercent;
        this.homeIcon = homeIcon;
        this.homeProgress = homeProgress;
        this.homeWonCount = homeWonCount;
        this.homeWonPercent = homeWonPercent;
        this.seeAllLayout = seeAllLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the root still gets parent's layout parameters, then attaches
     * it by hand only if attachToParent asks for it.
     */
    @NonNull
    public static WidgetH2HBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_h2_h, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it. The
        // view is added before bind runs, so it is already in parent if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetH2HBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; every break below leaves it at the ID that failed.
        int id;
        missingId: {
            id = R.id.awayIcon;
            ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayIcon == null) {
                break missingId;
            }

            id = R.id.awayProgress;
            ProgressBar awayProgress = ViewBindings.findChildViewById(rootView, id);
            if (awayProgress == null) {
                break missingId;
            }

            id = R.id.awayWonCount;
            TextView awayWonCount = ViewBindings.findChildViewById(rootView, id);
            if (awayWonCount == null) {
                break missingId;
            }

            id = R.id.awayWonPercent;
            TextView awayWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (awayWonPercent == null) {
                break missingId;
            }

            id = R.id.drawProgress;
            ProgressBar drawProgress = ViewBindings.findChildViewById(rootView, id);
            if (drawProgress == null) {
                break missingId;
            }

            // drawTitle is found as a plain View and then wrapped. Its own bind throws if its
            // inner view is missing, and that message names the inner ID instead of drawTitle.
            id = R.id.drawTitle;
            View drawTitleView = ViewBindings.findChildViewById(rootView, id);
            if (drawTitleView == null) {
                break missingId;
            }
            WidgetH2HDrawTitleBinding drawTitle = WidgetH2HDrawTitleBinding.bind(drawTitleView);

            // Same pattern as drawTitle. Both nested bindings look up the same inner ID, but each
            // search covers only its own subtree.
            id = R.id.drawValues;
            View drawValuesView = ViewBindings.findChildViewById(rootView, id);
            if (drawValuesView == null) {
                break missingId;
            }
            WidgetH2HDrawValuesBinding drawValues = WidgetH2HDrawValuesBinding.bind(drawValuesView);

            id = R.id.drawWonCount;
            TextView drawWonCount = ViewBindings.findChildViewById(rootView, id);
            if (drawWonCount == null) {
                break missingId;
            }

            id = R.id.drawWonPercent;
            TextView drawWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (drawWonPercent == null) {
                break missingId;
            }

            id = R.id.homeIcon;
            ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeIcon == null) {
                break missingId;
            }

            id = R.id.homeProgress;
            ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
            if (homeProgress == null) {
                break missingId;
            }

            id = R.id.homeWonCount;
            TextView homeWonCount = ViewBindings.findChildViewById(rootView, id);
            if (homeWonCount == null) {
                break missingId;
            }

            id = R.id.homeWonPercent;
            TextView homeWonPercent = ViewBindings.findChildViewById(rootView, id);
            if (homeWonPercent == null) {
                break missingId;
            }

            id = R.id.seeAllLayout;
            LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups pass; the root must also be a LinearLayout or
            // the cast throws.
            return new WidgetH2HBinding((LinearLayout) rootView, awayIcon, awayProgress, awayWonCount, awayWonPercent, drawProgress, drawTitle, drawValues, drawWonCount, drawWonPercent, homeIcon, homeProgress, homeWonCount, homeWonPercent, seeAllLayout, title);
        }
        // Example: if only homeIcon is absent, the nine earlier lookups succeed, id equals
        // R.id.homeIcon, and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
