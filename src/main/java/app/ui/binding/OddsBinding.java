/*
 * Keeps typed references to the views of a three-price odds layout so callers can read and change
 * them without searching by id each time. bind looks up ten required child ids in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names that id.
 * It then casts each found view by its array position and passes it into the constructor. getRoot
 * returns the same LinearLayout that is also published as odds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * The odds box of comp_odds: three boxes, each with a title (a) and a price (b). odds is the whole
 * box, the root itself.
 */
public final class OddsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout odds;

    @NonNull
    public final LinearLayout odds1;

    @NonNull
    public final TextView odds1a;

    @NonNull
    public final TextView odds1b;

    @NonNull
    public final LinearLayout odds2;

    @NonNull
    public final TextView odds2a;

    @NonNull
    public final TextView odds2b;

    @NonNull
    public final LinearLayout odds3;

    @NonNull
    public final TextView odds3a;

    @NonNull
    public final TextView odds3b;

    /**
     * Stored as a plain View with no cast, so the layout may use any view type for this id.
     */
    @NonNull
    public final View moreOdds;

    /**
     * There is no separate odds parameter, because the constructor fills that field from rootView.
     */
    public OddsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout odds1, @NonNull TextView odds1a, @NonNull TextView odds1b, @NonNull LinearLayout odds2, @NonNull TextView odds2a, @NonNull TextView odds2b, @NonNull LinearLayout odds3, @NonNull TextView odds3a, @NonNull TextView odds3b, @NonNull View moreOdds) {
        this.rootView = rootView;
        this.odds = rootView;
        this.odds1 = odds1;
        this.odds1a = odds1a;
        this.odds1b = odds1b;
        this.odds2 = odds2;
        this.odds2a = odds2a;
        this.odds2b = odds2b;
        this.odds3 = odds3;
        this.odds3a = odds3a;
        this.odds3b = odds3b;
        this.moreOdds = moreOdds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OddsBinding bind(@NonNull View rootView) {
        // The order of this array is a contract with the casts below: views[0] must be odds1,
        // views[9] must be moreOdds, and so on. Inserting or reordering an id without updating the
        // constructor call shifts every later cast.
        int[] ids = {R.id.odds1, R.id.odds1a, R.id.odds1b, R.id.odds2, R.id.odds2a, R.id.odds2b, R.id.odds3, R.id.odds3a, R.id.odds3b, R.id.moreOdds};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name, so the message
                // names the absent view.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts throw ClassCastException if rootView is not a LinearLayout or if a found view
        // has a different type from the one its slot expects.
        return new OddsBinding((LinearLayout) rootView, (LinearLayout) views[0], (TextView) views[1], (TextView) views[2],
                (LinearLayout) views[3], (TextView) views[4], (TextView) views[5],
                (LinearLayout) views[6], (TextView) views[7], (TextView) views[8], views[9]);
    }
}
