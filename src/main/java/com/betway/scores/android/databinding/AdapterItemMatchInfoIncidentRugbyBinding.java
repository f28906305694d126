/*
 * Wraps the adapter_item_match_info_incident_rugby layout in a holder for its root LinearLayout
 * and eighteen child views. The home side and the away side each have an outer LinearLayout, a
 * time text, an image, two text lines and an inner LinearLayout holding two score texts; tvPeriod
 * stands apart from both. Both inflate overloads end in bind, which finds every child under the
 * root by id in a fixed order and creates the holder only once all of them exist. As a result, the
 * fields of any holder made by bind are all non-null.
 */
package com.betway.scores.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * The fields hold containers (llTeamHome, llHomeScore and their away counterparts) next to the
 * views nested in them, so callers can change a whole group, for example its visibility, without
 * touching each child.
 */
public final class AdapterItemMatchInfoIncidentRugbyBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a cast to LinearLayout, so the layout's root element
     * must stay a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llTeamHome;

    @NonNull
    public final TextView tvTimeHome;

    @NonNull
    public final ImageView imageTeamHome;

    @NonNull
    public final TextView tvTeamHomeLine1;

    @NonNull
    public final TextView tvTeamHomeLine2;

    @NonNull
    public final LinearLayout llHomeScore;

    @NonNull
    public final TextView homeScore1;

    @NonNull
    public final TextView homeScore2;

    @NonNull
    public final LinearLayout llTeamAway;

    @NonNull
    public final TextView tvTimeAway;

    @NonNull
    public final ImageView imageTeamAway;

    @NonNull
    public final TextView tvTeamAwayLine1;

    @NonNull
    public final TextView tvTeamAwayLine2;

    @NonNull
    public final LinearLayout llAwayScore;

    @NonNull
    public final TextView awayScore1;

    @NonNull
    public final TextView awayScore2;

    @NonNull
    public final TextView tvPeriod;

    /**
     * Nineteen positional arguments, many of the same type; the order here must match the call at
     * the end of bind, since a swap of two TextViews would compile and silently cross the fields.
     */
    public AdapterItemMatchInfoIncidentRugbyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain, @NonNull LinearLayout llTeamHome, @NonNull TextView tvTimeHome, @NonNull ImageView imageTeamHome, @NonNull TextView tvTeamHomeLine1, @NonNull TextView tvTeamHomeLine2, @NonNull LinearLayout llHomeScore, @NonNull TextView homeScore1, @NonNull TextView homeScore2, @NonNull LinearLayout llTeamAway, @NonNull TextView tvTimeAway, @NonNull ImageView imageTeamAway, @NonNull TextView tvTeamAwayLine1, @NonNull TextView tvTeamAwayLine2, @NonNull LinearLayout llAwayScore, @NonNull TextView awayScore1, @NonNull TextView awayScore2, @NonNull TextView tvPeriod) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.llTeamHome = llTeamHome;
        this.tvTimeHome = tvTimeHome;
        this.imageTeamHome = imageTeamHome;
        this.tvTeamHomeLine1 = tvTeamHomeLine1;
        this.tvTeamHomeLine2 = tvTeamHomeLine2;
        this.llHomeScore = llHomeScore;
        this.homeScore1 = homeScore1;
        this.homeScore2 = homeScore2;
        this.llTeamAway = llTeamAway;
        this.tvTimeAway = tvTimeAway;
        this.imageTeamAway = imageTeamAway;
        this.tvTeamAwayLine1 = tvTeamAwayLine1;
        this.tvTeamAwayLine2 = tvTeamAwayLine2;
        this.llAwayScore = llAwayScore;
        this.awayScore1 = awayScore1;
        this.awayScore2 = awayScore2;
        this.tvPeriod = tvPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller is responsible for adding the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attaching is
        // done by hand below so that the value handed to bind is the layout's own root, not the
        // parent. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_item_match_info_incident_rugby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; because it is set before each lookup, after a break
        // it identifies the view that was missing.
        int id;
        // A failed lookup breaks out of this block to the throw below, and a run where every
        // lookup succeeds returns from inside it.
        missingId: {
            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // Containers are looked up independently of their children: each child is searched for
            // under rootView, not inside the container found here.
            id = R.id.llTeamHome;
            LinearLayout llTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (llTeamHome == null) {
                break missingId;
            }

            id = R.id.tvTimeHome;
            TextView tvTimeHome = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHome == null) {
                break missingId;
            }

            id = R.id.imageTeamHome;
            ImageView imageTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamHome == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine1;
            TextView tvTeamHomeLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine2;
            TextView tvTeamHomeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine2 == null) {
                break missingId;
            }

            // For example, with llHomeScore missing, the seven lookups above succeed, this one
            // breaks, and the message names llHomeScore, even if the away views are also missing.
            id = R.id.llHomeScore;
            LinearLayout llHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (llHomeScore == null) {
                break missingId;
            }

            id = R.id.homeScore1;
            TextView homeScore1 = ViewBindings.findChildViewById(rootView, id);
            if (homeScore1 == null) {
                break missingId;
            }

            id = R.id.homeScore2;
            TextView homeScore2 = ViewBindings.findChildViewById(rootView, id);
            if (homeScore2 == null) {
                break missingId;
            }

            id = R.id.llTeamAway;
            LinearLayout llTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (llTeamAway == null) {
                break missingId;
            }

            id = R.id.tvTimeAway;
            TextView tvTimeAway = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAway == null) {
                break missingId;
            }

            id = R.id.imageTeamAway;
            ImageView imageTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamAway == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine1;
            TextView tvTeamAwayLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine2;
            TextView tvTeamAwayLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine2 == null) {
                break missingId;
            }

            id = R.id.llAwayScore;
            LinearLayout llAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (llAwayScore == null) {
                break missingId;
            }

            id = R.id.awayScore1;
            TextView awayScore1 = ViewBindings.findChildViewById(rootView, id);
            if (awayScore1 == null) {
                break missingId;
            }

            id = R.id.awayScore2;
            TextView awayScore2 = ViewBindings.findChildViewById(rootView, id);
            if (awayScore2 == null) {
                break missingId;
            }

            // Final lookup; getting past it means all eighteen children were found.
            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            // The cast of rootView is the last check; a root that is not a LinearLayout fails here
            // even though every child was found.
            return new AdapterItemMatchInfoIncidentRugbyBinding((LinearLayout) rootView, llMain, llTeamHome, tvTimeHome, imageTeamHome, tvTeamHomeLine1, tvTeamHomeLine2, llHomeScore, homeScore1, homeScore2, llTeamAway, tvTimeAway, imageTeamAway, tvTeamAwayLine1, tvTeamAwayLine2, llAwayScore, awayScore1, awayScore2, tvPeriod);
        }
        // getResourceName turns the stored id into a readable resource name, and itself throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
