/*
 * Wraps the adapter_item_match_info_score_american_football layout in a holder for its root
 * LinearLayout and twenty-one TextViews. Seven of them are the title views, and each team has
 * seven more: a team name, four views homeV1 to homeV4 (or awayV1 to awayV4), an over-time view
 * and a total. Both inflate overloads end in bind, which finds each of these by id under the root,
 * in declaration order, and builds the holder only when every lookup succeeds. Any holder bind
 * returns has no null field, so callers can set text on these views without null checks.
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

/**
 * All twenty-two fields are final and set only in the constructor; the holder keeps the same views
 * for as long as it lives.
 */
public final class AdapterItemMatchInfoScoreAmericanFootballBinding implements ViewBinding {
    /**
     * The root is the view given to bind after a cast to LinearLayout, so changing the layout's
     * root element to another type breaks bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * title is looked up separately from title1 to title6, so there are seven title views in all,
     * the same count as the seven views in each team row.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * The home row's seven views run from homeTeamName to homeTotal; the away fields below repeat
     * the same pattern with the away prefix.
     */
    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final TextView homeV1;

    @NonNull
    public final TextView homeV2;

    @NonNull
    public final TextView homeV3;

    @NonNull
    public final TextView homeV4;

    @NonNull
    public final TextView homeOverTime;

    @NonNull
    public final TextView homeTotal;

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final TextView awayV1;

    @NonNull
    public final TextView awayV2;

    @NonNull
    public final TextView awayV3;

    @NonNull
    public final TextView awayV4;

    @NonNull
    public final TextView awayOverTime;

    @NonNull
    public final TextView awayTotal;

    /**
     * All twenty-one child parameters are TextViews and are stored by position, so the compiler
     * cannot catch a reordering; the order must match the constructor call at the end of bind.
     */
    public AdapterItemMatchInfoScoreAmericanFootballBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6, @NonNull TextView homeTeamName, @NonNull TextView homeV1, @NonNull TextView homeV2, @NonNull TextView homeV3, @NonNull TextView homeV4, @NonNull TextView homeOverTime, @NonNull TextView homeTotal, @NonNull TextView awayTeamName, @NonNull TextView awayV1, @NonNull TextView awayV2, @NonNull TextView awayV3, @NonNull TextView awayV4, @NonNull TextView awayOverTime, @NonNull TextView awayTotal) {
        this.rootView = rootView;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.homeTeamName = homeTeamName;
        this.homeV1 = homeV1;
        this.homeV2 = homeV2;
        this.homeV3 = homeV3;
        this.homeV4 = homeV4;
        this.homeOverTime = homeOverTime;
        this.homeTotal = homeTotal;
        this.awayTeamName = awayTeamName;
        this.awayV1 = awayV1;
        this.awayV2 = awayV2;
        this.awayV3 = awayV3;
        this.awayV4 = awayV4;
        this.awayOverTime = awayOverTime;
        this.awayTotal = awayTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMatchInfoScoreAmericanFootballBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the returned root has no layout params from a
        // container and is not yet in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoScoreAmericanFootballBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout's root;
        // bind would receive the parent instead if the inflater attached the view itself.
        View root = inflater.inflate(R.layout.adapter_item_match_info_score_american_football, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMatchInfoScoreAmericanFootballBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the id of the view that
        // was not found.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return; only a complete
        // run reaches the constructor call inside it.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.title5;
            TextView title5 = ViewBindings.findChildViewById(rootView, id);
            if (title5 == null) {
                break missingId;
            }

            id = R.id.title6;
            TextView title6 = ViewBindings.findChildViewById(rootView, id);
            if (title6 == null) {
                break missingId;
            }

            // For example, if homeTeamName and awayTotal were both missing, the seven title
            // lookups succeed, this lookup breaks, and the message names homeTeamName only.
            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }

            id = R.id.homeV1;
            TextView homeV1 = ViewBindings.findChildViewById(rootView, id);
            if (homeV1 == null) {
                break missingId;
            }

            id = R.id.homeV2;
            TextView homeV2 = ViewBindings.findChildViewById(rootView, id);
            if (homeV2 == null) {
                break missingId;
            }

            id = R.id.homeV3;
            TextView homeV3 = ViewBindings.findChildViewById(rootView, id);
            if (homeV3 == null) {
                break missingId;
            }

            id = R.id.homeV4;
            TextView homeV4 = ViewBindings.findChildViewById(rootView, id);
            if (homeV4 == null) {
                break missingId;
            }

            id = R.id.homeOverTime;
            TextView homeOverTime = ViewBindings.findChildViewById(rootView, id);
            if (homeOverTime == null) {
                break missingId;
            }

            id = R.id.homeTotal;
            TextView homeTotal = ViewBindings.findChildViewById(rootView, id);
            if (homeTotal == null) {
                break missingId;
            }

            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }

            id = R.id.awayV1;
            TextView awayV1 = ViewBindings.findChildViewById(rootView, id);
            if (awayV1 == null) {
                break missingId;
            }

            id = R.id.awayV2;
            TextView awayV2 = ViewBindings.findChildViewById(rootView, id);
            if (awayV2 == null) {
                break missingId;
            }

            id = R.id.awayV3;
            TextView awayV3 = ViewBindings.findChildViewById(rootView, id);
            if (awayV3 == null) {
                break missingId;
            }

            id = R.id.awayV4;
            TextView awayV4 = ViewBindings.findChildViewById(rootView, id);
            if (awayV4 == null) {
                break missingId;
            }

            id = R.id.awayOverTime;
            TextView awayOverTime = ViewBindings.findChildViewById(rootView, id);
            if (awayOverTime == null) {
                break missingId;
            }

            // Last lookup; past this point all twenty-one children have been found.
            id = R.id.awayTotal;
            TextView awayTotal = ViewBindings.findChildViewById(rootView, id);
            if (awayTotal == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after every child lookup, so a wrong root
            // type is reported only when no child is missing.
            return new AdapterItemMatchInfoScoreAmericanFootballBinding((LinearLayout) rootView, title, title1, title2, title3, title4, title5, title6, homeTeamName, homeV1, homeV2, homeV3, homeV4, homeOverTime, homeTotal, awayTeamName, awayV1, awayV2, awayV3, awayV4, awayOverTime, awayTotal);
        }
        // getResourceName builds the full resource name from the stored id; if the id has no name
        // it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException that includes that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
