/*
 * Binds the views of the adapter_item_match_info_score_hockey layout to typed fields: a
 * LinearLayout root and twenty-one TextViews, forming a title group, a teamHome/scoreHome group
 * and a teamAway/scoreAway group. inflate creates the tree from that layout and always finishes by
 * calling bind on the new root. bind finds each required child by ID in declaration order and
 * builds the binding only if none is absent. On the first absent ID it throws, naming that ID. The
 * resulting object only holds references; all reads go through its final fields and getRoot.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterItemMatchInfoScoreHockeyBinding implements ViewBinding {
    /**
     * The inflated LinearLayout root, the same object bind received, not one of its children.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * The suffixes P1, P2, P3, OT, PS and T recur on the title, scoreHome and scoreAway fields.
     * bind looks up the three groups in that order, with teamHome and teamAway heading the two
     * score groups.
     */
    @NonNull
    public final TextView titleP1;

    @NonNull
    public final TextView titleP2;

    @NonNull
    public final TextView titleP3;

    @NonNull
    public final TextView titleOT;

    @NonNull
    public final TextView titlePS;

    @NonNull
    public final TextView titleT;

    @NonNull
    public final TextView teamHome;

    @NonNull
    public final TextView scoreHomeP1;

    @NonNull
    public final TextView scoreHomeP2;

    @NonNull
    public final TextView scoreHomeP3;

    @NonNull
    public final TextView scoreHomeOT;

    @NonNull
    public final TextView scoreHomePS;

    @NonNull
    public final TextView scoreHomeT;

    @NonNull
    public final TextView teamAway;

    @NonNull
    public final TextView scoreAwayP1;

    @NonNull
    public final TextView scoreAwayP2;

    @NonNull
    public final TextView scoreAwayP3;

    @NonNull
    public final TextView scoreAwayOT;

    @NonNull
    public final TextView scoreAwayPS;

    @NonNull
    public final TextView scoreAwayT;

    public AdapterItemMatchInfoScoreHockeyBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView titleP1, @NonNull TextView titleP2, @NonNull TextView titleP3, @NonNull TextView titleOT, @NonNull TextView titlePS, @NonNull TextView titleT, @NonNull TextView teamHome, @NonNull TextView scoreHomeP1, @NonNull TextView scoreHomeP2, @NonNull TextView scoreHomeP3, @NonNull TextView scoreHomeOT, @NonNull TextView scoreHomePS, @NonNull TextView scoreHomeT, @NonNull TextView teamAway, @NonNull TextView scoreAwayP1, @NonNull TextView scoreAwayP2, @NonNull TextView scoreAwayP3, @NonNull TextView scoreAwayOT, @NonNull TextView scoreAwayPS, @NonNull TextView scoreAwayT) {
        this.rootView = rootView;
        this.title = title;
        this.titleP1 = titleP1;
        this.titleP2 = titleP2;
        this.titleP3 = titleP3;
        this.titleOT = titleOT;
        this.titlePS = titlePS;
        this.titleT = titleT;
        this.teamHome = teamHome;
        this.scoreHomeP1 = scoreHomeP1;
        this.scoreHomeP2 = scoreHomeP2;
        this.scoreHomeP3 = scoreHomeP3;
        this.scoreHomeOT = scoreHomeOT;
        this.scoreHomePS = scoreHomePS;
        this.scoreHomeT = scoreHomeT;
        this.teamAway = teamAway;
        this.scoreAwayP1 = scoreAwayP1;
        this.scoreAwayP2 = scoreAwayP2;
        this.scoreAwayP3 = scoreAwayP3;
        this.scoreAwayOT = scoreAwayOT;
        this.scoreAwayPS = scoreAwayPS;
        this.scoreAwayT = scoreAwayT;
    }

    /**
     * Covariant override that returns the root as a LinearLayout instead of the plain View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attaching. The returned root has
     * no parent and no parent-generated layout params until the caller adds it somewhere.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreHockeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the inflated view as the return value, which bind
     * needs; LayoutInflater would return the parent if it attached. parent is only needed to
     * generate layout params, or for addView when attachToParent is true. In that case a null
     * parent throws NullPointerException.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreHockeyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_match_info_score_hockey, parent, false);
        if (attachToParent) {
            // Attaching happens before binding, so a bind failure is thrown after the view has
            // already joined parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: the first missing child aborts the lookups, and later IDs are never checked or
     * reported.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreHockeyBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still names the ID whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.title;
            // The lookup covers views beneath rootView and yields null on no match. The generic
            // return is cast to TextView at assignment, so a non-TextView carrying this ID raises
            // ClassCastException instead of the missing-view error.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleP1;
            TextView titleP1 = ViewBindings.findChildViewById(rootView, id);
            if (titleP1 == null) {
                break missingId;
            }

            id = R.id.titleP2;
            TextView titleP2 = ViewBindings.findChildViewById(rootView, id);
            if (titleP2 == null) {
                break missingId;
            }

            id = R.id.titleP3;
            TextView titleP3 = ViewBindings.findChildViewById(rootView, id);
            if (titleP3 == null) {
                break missingId;
            }

            id = R.id.titleOT;
            TextView titleOT = ViewBindings.findChildViewById(rootView, id);
            if (titleOT == null) {
                break missingId;
            }

            id = R.id.titlePS;
            TextView titlePS = ViewBindings.findChildViewById(rootView, id);
            if (titlePS == null) {
                break missingId;
            }

            id = R.id.titleT;
            TextView titleT = ViewBindings.findChildViewById(rootView, id);
            if (titleT == null) {
                break missingId;
            }

            id = R.id.teamHome;
            TextView teamHome = ViewBindings.findChildViewById(rootView, id);
            if (teamHome == null) {
                break missingId;
            }

            id = R.id.scoreHomeP1;
            TextView scoreHomeP1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomeP1 == null) {
                break missingId;
            }

            id = R.id.scoreHomeP2;
            TextView scoreHomeP2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomeP2 == null) {
                break missingId;
            }

            id = R.id.scoreHomeP3;
            TextView scoreHomeP3 = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomeP3 == null) {
                break missingId;
            }

            id = R.id.scoreHomeOT;
            TextView scoreHomeOT = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomeOT == null) {
                break missingId;
            }

            id = R.id.scoreHomePS;
            TextView scoreHomePS = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomePS == null) {
                break missingId;
            }

            id = R.id.scoreHomeT;
            TextView scoreHomeT = ViewBindings.findChildViewById(rootView, id);
            if (scoreHomeT == null) {
                break missingId;
            }

            id = R.id.teamAway;
            TextView teamAway = ViewBindings.findChildViewById(rootView, id);
            if (teamAway == null) {
                break missingId;
            }

            id = R.id.scoreAwayP1;
            TextView scoreAwayP1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayP1 == null) {
                break missingId;
            }

            id = R.id.scoreAwayP2;
            TextView scoreAwayP2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayP2 == null) {
                break missingId;
            }

            id = R.id.scoreAwayP3;
            TextView scoreAwayP3 = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayP3 == null) {
                break missingId;
            }

            id = R.id.scoreAwayOT;
            TextView scoreAwayOT = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayOT == null) {
                break missingId;
            }

            id = R.id.scoreAwayPS;
            TextView scoreAwayPS = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayPS == null) {
                break missingId;
            }

            id = R.id.scoreAwayT;
            TextView scoreAwayT = ViewBindings.findChildViewById(rootView, id);
            if (scoreAwayT == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null. The cast fails with
            // ClassCastException for a non-LinearLayout root.
            return new AdapterItemMatchInfoScoreHockeyBinding((LinearLayout) rootView, title, titleP1, titleP2, titleP3, titleOT, titlePS, titleT, teamHome, scoreHomeP1, scoreHomeP2, scoreHomeP3, scoreHomeOT, scoreHomePS, scoreHomeT, teamAway, scoreAwayP1, scoreAwayP2, scoreAwayP3, scoreAwayOT, scoreAwayPS, scoreAwayT);
        }
        // Example: with scoreAwayOT missing, id equals R.id.scoreAwayOT when control arrives here.
        // getResourceName turns it into its package:type/entry form, which is appended to the
        // fixed message before the NullPointerException is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
