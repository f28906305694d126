/*
 * Wraps the adapter_item_match_info_score_baseball layout in a holder for its root LinearLayout
 * and thirty-nine child views. The children are thirteen title TextViews and two team rows of
 * thirteen each. In each row, the team name and the runs value are plain TextViews, while the nine
 * innings and the hits and errors entries are ComponentScoreCellBinding holders wrapped around
 * child views. Both inflate overloads end in bind, which finds each child by id in declaration
 * order. For the cell entries, bind first checks that the view was found and then passes it to
 * ComponentScoreCellBinding.bind. The holder is built only after every lookup in the list
 * succeeds.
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
 * The fields mix plain TextViews with nested ComponentScoreCellBinding holders; the nested ones
 * are reached through their own binding rather than as views.
 */
public final class AdapterItemMatchInfoScoreBaseballBinding implements ViewBinding {
    /**
     * Filled by casting the view handed to bind, so the layout's root element must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The thirteen title views run from title through titleInning1 to titleInning9, then
     * titleRuns, titleHits and titleErrors, thirteen in all, the same count as each team row.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleInning1;

    @NonNull
    public final TextView titleInning2;

    @NonNull
    public final TextView titleInning3;

    @NonNull
    public final TextView titleInning4;

    @NonNull
    public final TextView titleInning5;

    @NonNull
    public final TextView titleInning6;

    @NonNull
    public final TextView titleInning7;

    @NonNull
    public final TextView titleInning8;

    @NonNull
    public final TextView titleInning9;

    @NonNull
    public final TextView titleRuns;

    @NonNull
    public final TextView titleHits;

    @NonNull
    public final TextView titleErrors;

    @NonNull
    public final TextView homeTeamName;

    /**
     * Holds the binding returned by ComponentScoreCellBinding.bind for the view with id
     * inning1Home, not the view itself; inning2Home to inning9Home follow the same pattern.
     */
    @NonNull
    public final ComponentScoreCellBinding inning1Home;

    @NonNull
    public final ComponentScoreCellBinding inning2Home;

    @NonNull
    public final ComponentScoreCellBinding inning3Home;

    @NonNull
    public final ComponentScoreCellBinding inning4Home;

    @NonNull
    public final ComponentScoreCellBinding inning5Home;

    @NonNull
    public final ComponentScoreCellBinding inning6Home;

    @NonNull
    public final ComponentScoreCellBinding inning7Home;

    @NonNull
    public final ComponentScoreCellBinding inning8Home;

    @NonNull
    public final ComponentScoreCellBinding inning9Home;

    /**
     * Unlike the innings, hits and errors entries, the runs entry is looked up as a TextView and
     * is not wrapped in a ComponentScoreCellBinding.
     */
    @NonNull
    public final TextView runsHome;

    /**
     * hitsHome and errorsHome are ComponentScoreCellBinding holders like the innings entries, even
     * though they sit after the runs TextView in the row.
     */
    @NonNull
    public final ComponentScoreCellBinding hitsHome;

    @NonNull
    public final ComponentScoreCellBinding errorsHome;

    /**
     * The away row mirrors the home row field for field: a name TextView, nine inning cells, a
     * runs TextView, and hits and errors cells.
     */
    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final ComponentScoreCellBinding inning1Away;

    @NonNull
    public final ComponentScoreCellBinding inning2Away;

    @NonNull
    public final ComponentScoreCellBinding inning3Away;

    @NonNull
    public final ComponentScoreCellBinding inning4Away;

    @NonNull
    public final ComponentScoreCellBinding inning5Away;

    @NonNull
    public final ComponentScoreCellBinding inning6Away;

    @NonNull
    public final ComponentScoreCellBinding inning7Away;

    @NonNull
    public final ComponentScoreCellBinding inning8Away;

    @NonNull
    public final ComponentScoreCellBinding inning9Away;

    @NonNull
    public final TextView runsAway;

    @NonNull
    public final ComponentScoreCellBinding hitsAway;

    @NonNull
    public final ComponentScoreCellBinding errorsAway;

    /**
     * Forty positional parameters with long runs of the same type; the order must match the
     * constructor call at the end of bind, because swapping two ComponentScoreCellBinding or
     * TextView arguments would compile and silently cross fields.
     */
    public AdapterItemMatchInfoScoreBaseballBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView titleInning1, @NonNull TextView titleInning2, @NonNull TextView titleInning3, @NonNull TextView titleInning4, @NonNull TextView titleInning5, @NonNull TextView titleInning6, @NonNull TextView titleInning7, @NonNull TextView titleInning8, @NonNull TextView titleInning9, @NonNull TextView titleRuns, @NonNull TextView titleHits, @NonNull TextView titleErrors, @NonNull TextView homeTeamName, @NonNull ComponentScoreCellBinding inning1Home, @NonNull ComponentScoreCellBinding inning2Home, @NonNull ComponentScoreCellBinding inning3Home, @NonNull ComponentScoreCellBinding inning4Home, @NonNull ComponentScoreCellBinding inning5Home, @NonNull ComponentScoreCellBinding inning6Home, @NonNull ComponentScoreCellBinding inning7Home, @NonNull ComponentScoreCellBinding inning8Home, @NonNull ComponentScoreCellBinding inning9Home, @NonNull TextView runsHome, @NonNull ComponentScoreCellBinding hitsHome, @NonNull ComponentScoreCellBinding errorsHome, @NonNull TextView awayTeamName, @NonNull ComponentScoreCellBinding inning1Away, @NonNull ComponentScoreCellBinding inning2Away, @NonNull ComponentScoreCellBinding inning3Away, @NonNull ComponentScoreCellBinding inning4Away, @NonNull ComponentScoreCellBinding inning5Away, @NonNull ComponentScoreCellBinding inning6Away, @NonNull ComponentScoreCellBinding inning7Away, @NonNull ComponentScoreCellBinding inning8Away, @NonNull ComponentScoreCellBinding inning9Away, @NonNull TextView runsAway, @NonNull ComponentScoreCellBinding hitsAway, @NonNull ComponentScoreCellBinding errorsAway) {
        this.rootView = rootView;
        this.title = title;
        this.titleInning1 = titleInning1;
        this.titleInning2 = titleInning2;
        this.titleInning3 = titleInning3;
        this.titleInning4 = titleInning4;
        this.titleInning5 = titleInning5;
        this.titleInning6 = titleInning6;
        this.titleInning7 = titleInning7;
        this.titleInning8 = titleInning8;
        this.titleInning9 = titleInning9;
        this.titleRuns = titleRuns;
        this.titleHits = titleHits;
        this.titleErrors = titleErrors;
        this.homeTeamName = homeTeamName;
        this.inning1Home = inning1Home;
        this.inning2Home = inning2Home;
        this.inning3Home = inning3Home;
        this.inning4Home = inning4Home;
        this.inning5Home = inning5Home;
        this.inning6Home = inning6Home;
        this.inning7Home = inning7Home;
        this.inning8Home = inning8Home;
        this.inning9Home = inning9Home;
        this.runsHome = runsHome;
        this.hitsHome = hitsHome;
        this.errorsHome = errorsHome;
        this.awayTeamName = awayTeamName;
        this.inning1Away = inning1Away;
        this.inning2Away = inning2Away;
        this.inning3Away = inning3Away;
        this.inning4Away = inning4Away;
        this.inning5Away = inning5Away;
        this.inning6Away = inning6Away;
        this.inning7Away = inning7Away;
        this.inning8Away = inning8Away;
        this.inning9Away = inning9Away;
        this.runsAway = runsAway;
        this.hitsAway = hitsAway;
        this.errorsAway = errorsAway;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemMatchInfoScoreBaseballBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place the root in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoScoreBaseballBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the inflater returns the layout's root, which
        // bind needs in order to find children beneath it; attaching, if requested, is done by
        // hand right after.
        View root = inflater.inflate(R.layout.adapter_item_match_info_score_baseball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemMatchInfoScoreBaseballBinding bind(@NonNull View rootView) {
        // Written before every lookup, so when a break happens it still holds the id of the view
        // that was not found.
        int id;
        // A break from any step jumps past the return to the throw below; only a run where every
        // child is found returns from inside this block.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleInning1;
            TextView titleInning1 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning1 == null) {
                break missingId;
            }

            id = R.id.titleInning2;
            TextView titleInning2 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning2 == null) {
                break missingId;
            }

            id = R.id.titleInning3;
            TextView titleInning3 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning3 == null) {
                break missingId;
            }

            id = R.id.titleInning4;
            TextView titleInning4 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning4 == null) {
                break missingId;
            }

            id = R.id.titleInning5;
            TextView titleInning5 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning5 == null) {
                break missingId;
            }

            id = R.id.titleInning6;
            TextView titleInning6 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning6 == null) {
                break missingId;
            }

            id = R.id.titleInning7;
            TextView titleInning7 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning7 == null) {
                break missingId;
            }

            id = R.id.titleInning8;
            TextView titleInning8 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning8 == null) {
                break missingId;
            }

            id = R.id.titleInning9;
            TextView titleInning9 = ViewBindings.findChildViewById(rootView, id);
            if (titleInning9 == null) {
                break missingId;
            }

            id = R.id.titleRuns;
            TextView titleRuns = ViewBindings.findChildViewById(rootView, id);
            if (titleRuns == null) {
                break missingId;
            }

            id = R.id.titleHits;
            TextView titleHits = ViewBindings.findChildViewById(rootView, id);
            if (titleHits == null) {
                break missingId;
            }

            id = R.id.titleErrors;
            TextView titleErrors = ViewBindings.findChildViewById(rootView, id);
            if (titleErrors == null) {
                break missingId;
            }

            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }

            // Cell entries are looked up as plain Views and converted to a
            // ComponentScoreCellBinding only after the null check, so
            // ComponentScoreCellBinding.bind is never called with null.
            id = R.id.inning1Home;
            View inning1HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning1HomeView == null) {
                break missingId;
            }
            // The nested bind is run at once, so this cell is bound before the inning2Home lookup
            // starts; any exception it throws ends bind at this point, before the later lookups.
            ComponentScoreCellBinding inning1Home = ComponentScoreCellBinding.bind(inning1HomeView);

            id = R.id.inning2Home;
            View inning2HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning2HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning2Home = ComponentScoreCellBinding.bind(inning2HomeView);

            id = R.id.inning3Home;
            View inning3HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning3HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning3Home = ComponentScoreCellBinding.bind(inning3HomeView);

            id = R.id.inning4Home;
            View inning4HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning4HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning4Home = ComponentScoreCellBinding.bind(inning4HomeView);

            id = R.id.inning5Home;
            View inning5HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning5HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning5Home = ComponentScoreCellBinding.bind(inning5HomeView);

            id = R.id.inning6Home;
            View inning6HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning6HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning6Home = ComponentScoreCellBinding.bind(inning6HomeView);

            id = R.id.inning7Home;
            View inning7HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning7HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning7Home = ComponentScoreCellBinding.bind(inning7HomeView);

            id = R.id.inning8Home;
            View inning8HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning8HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning8Home = ComponentScoreCellBinding.bind(inning8HomeView);

            id = R.id.inning9Home;
            View inning9HomeView = ViewBindings.findChildViewById(rootView, id);
            if (inning9HomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning9Home = ComponentScoreCellBinding.bind(inning9HomeView);

            // Back to a plain TextView lookup with no nested binding, matching the runsHome field
            // type.
            id = R.id.runsHome;
            TextView runsHome = ViewBindings.findChildViewById(rootView, id);
            if (runsHome == null) {
                break missingId;
            }

            // For example, if hitsHome were missing, the first twenty-four lookups succeed and
            // nine home inning cells are bound, then this lookup breaks and the message names
            // hitsHome; the cells bound so far are simply dropped.
            id = R.id.hitsHome;
            View hitsHomeView = ViewBindings.findChildViewById(rootView, id);
            if (hitsHomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding hitsHome = ComponentScoreCellBinding.bind(hitsHomeView);

            id = R.id.errorsHome;
            View errorsHomeView = ViewBindings.findChildViewById(rootView, id);
            if (errorsHomeView == null) {
                break missingId;
            }
            ComponentScoreCellBinding errorsHome = ComponentScoreCellBinding.bind(errorsHomeView);

            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }

            // The away row repeats the home sequence in the same order, so when both rows have a
            // missing view, the error always names the home one first.
            id = R.id.inning1Away;
            View inning1AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning1AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning1Away = ComponentScoreCellBinding.bind(inning1AwayView);

            id = R.id.inning2Away;
            View inning2AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning2AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning2Away = ComponentScoreCellBinding.bind(inning2AwayView);

            id = R.id.inning3Away;
            View inning3AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning3AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning3Away = ComponentScoreCellBinding.bind(inning3AwayView);

            id = R.id.inning4Away;
            View inning4AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning4AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning4Away = ComponentScoreCellBinding.bind(inning4AwayView);

            id = R.id.inning5Away;
            View inning5AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning5AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning5Away = ComponentScoreCellBinding.bind(inning5AwayView);

            id = R.id.inning6Away;
            View inning6AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning6AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning6Away = ComponentScoreCellBinding.bind(inning6AwayView);

            id = R.id.inning7Away;
            View inning7AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning7AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning7Away = ComponentScoreCellBinding.bind(inning7AwayView);

            id = R.id.inning8Away;
            View inning8AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning8AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning8Away = ComponentScoreCellBinding.bind(inning8AwayView);

            id = R.id.inning9Away;
            View inning9AwayView = ViewBindings.findChildViewById(rootView, id);
            if (inning9AwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding inning9Away = ComponentScoreCellBinding.bind(inning9AwayView);

            // runsAway, like runsHome, is checked as a plain TextView with no nested binding.
            id = R.id.runsAway;
            TextView runsAway = ViewBindings.findChildViewById(rootView, id);
            if (runsAway == null) {
                break missingId;
            }

            id = R.id.hitsAway;
            View hitsAwayView = ViewBindings.findChildViewById(rootView, id);
            if (hitsAwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding hitsAway = ComponentScoreCellBinding.bind(hitsAwayView);

            // Last lookup; once errorsAway is found and bound, all thirty-nine children are
            // present.
            id = R.id.errorsAway;
            View errorsAwayView = ViewBindings.findChildViewById(rootView, id);
            if (errorsAwayView == null) {
                break missingId;
            }
            ComponentScoreCellBinding errorsAway = ComponentScoreCellBinding.bind(errorsAwayView);

            // The cast of rootView to LinearLayout happens only here, after every child lookup, so
            // a wrong root type is reported only when no child is missing.
            return new AdapterItemMatchInfoScoreBaseballBinding((LinearLayout) rootView, title, titleInning1, titleInning2, titleInning3, titleInning4, titleInning5, titleInning6, titleInning7, titleInning8, titleInning9, titleRuns, titleHits, titleErrors, homeTeamName, inning1Home, inning2Home, inning3Home, inning4Home, inning5Home, inning6Home, inning7Home, inning8Home, inning9Home, runsHome, hitsHome, errorsHome, awayTeamName, inning1Away, inning2Away, inning3Away, inning4Away, inning5Away, inning6Away, inning7Away, inning8Away, inning9Away, runsAway, hitsAway, errorsAway);
        }
        // getResourceName turns the stored id into its full resource name for the message, and
        // itself throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported here as a NullPointerException carrying that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
