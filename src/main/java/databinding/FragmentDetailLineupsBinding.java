/*
 * Gathers 42 child views of a LinearLayout-rooted layout, plus that root, into final public fields
 * so a caller can reach each one by name. inflate builds R.layout.fragment_detail_lineups,
 * optionally attaches it to the parent, and always passes the new root to bind. bind looks up
 * every child by its R.id value in the order the fields are declared. The first absent child
 * aborts the whole bind with a NullPointerException naming that ID; only when all 42 are present
 * is the root cast and the constructor called. No view is optional: a layout lacking any one of
 * them cannot be bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class FragmentDetailLineupsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same view bind was handed.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * awayConfirmed and homeConfirmed are plain View fields, so bind accepts any element class at
     * their IDs, and callers must cast if they need more than View methods.
     */
    @NonNull
    public final View awayConfirmed;

    /**
     * TextView fields are cast when bind assigns the lookup result, so a non-TextView at this ID
     * throws ClassCastException there rather than the missing-view NullPointerException.
     */
    @NonNull
    public final TextView awayFormation;

    @NonNull
    public final TextView awayTeamName;

    /**
     * Fields follow name order, which puts footerSpanishRecyclerView between the away and home
     * fields; it is no more optional than they are.
     */
    @NonNull
    public final RecyclerView footerSpanishRecyclerView;

    @NonNull
    public final View homeConfirmed;

    @NonNull
    public final TextView homeFormation;

    @NonNull
    public final TextView homeTeamName;

    /**
     * All seven part* fields are plain View, like soccerField, so their element classes may change
     * in the layout without touching bind.
     */
    @NonNull
    public final View partCoaches;

    @NonNull
    public final View partInjured;

    @NonNull
    public final View partSquads;

    @NonNull
    public final View partStarting;

    @NonNull
    public final View partSubstitute;

    @NonNull
    public final View partSubstitutions;

    @NonNull
    public final View partSuspended;

    /**
     * Found by the same child search as every other field, so this SwipeRefreshLayout must sit
     * beneath the root; the root itself is never matched.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * rvAwayRow1 to rvAwayRow5 and rvHomeRow1 to rvHomeRow5 fix five row lists per side, and bind
     * requires all ten.
     */
    @NonNull
    public final RecyclerView rvAwayRow1;

    @NonNull
    public final RecyclerView rvAwayRow2;

    @NonNull
    public final RecyclerView rvAwayRow3;

    @NonNull
    public final RecyclerView rvAwayRow4;

    @NonNull
    public final RecyclerView rvAwayRow5;

    /**
     * rvCoaches sorts between the away and home row lists, so it is looked up after rvAwayRow5 and
     * before rvHomeRow1.
     */
    @NonNull
    public final RecyclerView rvCoaches;

    @NonNull
    public final RecyclerView rvHomeRow1;

    @NonNull
    public final RecyclerView rvHomeRow2;

    @NonNull
    public final RecyclerView rvHomeRow3;

    @NonNull
    public final RecyclerView rvHomeRow4;

    @NonNull
    public final RecyclerView rvHomeRow5;

    @NonNull
    public final RecyclerView rvInjured;

    @NonNull
    public final RecyclerView rvSquads;

    @NonNull
    public final RecyclerView rvStarting;

    @NonNull
    public final RecyclerView rvSubstitute;

    /**
     * Substitutions have one list per side, while partSubstitutions is a single View.
     */
    @NonNull
    public final RecyclerView rvSubstitutionsAway;

    @NonNull
    public final RecyclerView rvSubstitutionsHome;

    @NonNull
    public final RecyclerView rvSuspended;

    @NonNull
    public final View soccerField;

    /**
     * tvAwayKeeper, tvAwayKeeperName and tvAwayKeeperNumber, with their three home counterparts,
     * are six separate TextViews; bind checks each for presence and casts it.
     */
    @NonNull
    public final TextView tvAwayKeeper;

    @NonNull
    public final TextView tvAwayKeeperName;

    @NonNull
    public final TextView tvAwayKeeperNumber;

    @NonNull
    public final TextView tvHomeKeeper;

    @NonNull
    public final TextView tvHomeKeeperName;

    @NonNull
    public final TextView tvHomeKeeperNumber;

    /**
     * tvStartingAway and tvStartingHome are the last fields in name order, and so the last lookups
     * bind performs.
     */
    @NonNull
    public final TextView tvStartingAway;

    @NonNull
    public final TextView tvStartingHome;

    /**
     * Takes the root and all 42 children positionally, in field order. Neighbouring parameters
     * often share a type, such as the ten row RecyclerViews, so swapping two compiles and wires
     * each field to the other's view.
     */
    public FragmentDetailLineupsBinding(@NonNull LinearLayout rootView, @NonNull View awayConfirmed, @NonNull TextView awayFormation, @NonNull TextView awayTeamName, @NonNull RecyclerView footerSpanishRecyclerView, @NonNull View homeConfirmed, @NonNull TextView homeFormation, @NonNull TextView homeTeamName, @NonNull View partCoaches, @NonNull View partInjured, @NonNull View partSquads, @NonNull View partStarting, @NonNull View partSubstitute, @NonNull View partSubstitutions, @NonNull View partSuspended, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvAwayRow1, @NonNull RecyclerView rvAwayRow2, @NonNull RecyclerView rvAwayRow3, @NonNull RecyclerView rvAwayRow4, @NonNull RecyclerView rvAwayRow5, @NonNull RecyclerView rvCoaches, @NonNull RecyclerView rvHomeRow1, @NonNull RecyclerView rvHomeRow2, @NonNull RecyclerView rvHomeRow3, @NonNull RecyclerView rvHomeRow4, @NonNull RecyclerView rvHomeRow5, @NonNull RecyclerView rvInjured, @NonNull RecyclerView rvSquads, @NonNull RecyclerView rvStarting, @NonNull RecyclerView rvSubstitute, @NonNull RecyclerView rvSubstitutionsAway, @NonNull RecyclerView rvSubstitutionsHome, @NonNull RecyclerView rvSuspended, @NonNull View soccerField, @NonNull TextView tvAwayKeeper, @NonNull TextView tvAwayKeeperName, @NonNull TextView tvAwayKeeperNumber, @NonNull TextView tvHomeKeeper, @NonNull TextView tvHomeKeeperName, @NonNull TextView tvHomeKeeperNumber, @NonNull TextView tvStartingAway, @NonNull TextView tvStartingHome) {
        // Stores each argument as given: @NonNull is an annotation, not a runtime check, so a
        // direct caller passing null leaves a null field.
        this.rootView = rootView;
        this.awayConfirmed = awayConfirmed;
        this.awayFormation = awayFormation;
        this.awayTeamName = awayTeamName;
        this.footerSpanishRecyclerView = footerSpanishRecyclerView;
        this.homeConfirmed = homeConfirmed;
        this.homeFormation = homeFormation;
        this.homeTeamName = homeTeamName;
        this.partCoaches = partCoaches;
        this.partInjured = partInjured;
        this.partSquads = partSquads;
        this.partStarting = partStarting;
        this.partSubstitute = partSubstitute;
        this.partSubstitutions = partSubstitutions;
        this.partSuspended = partSuspended;
        this.refreshLayout = refreshLayout;
        this.rvAwayRow1 = rvAwayRow1;
        this.rvAwayRow2 = rvAwayRow2;
        this.rvAwayRow3 = rvAwayRow3;
        this.rvAwayRow4 = rvAwayRow4;
        this.rvAwayRow5 = rvAwayRow5;
        this.rvCoaches = rvCoaches;
        this.rvHomeRow1 = rvHomeRow1;
        this.rvHomeRow2 = rvHomeRow2;
        this.rvHomeRow3 = rvHomeRow3;
        this.rvHomeRow4 = rvHomeRow4;
        this.rvHomeRow5 = rvHomeRow5;
        this.rvInjured = rvInjured;
        this.rvSquads = rvSquads;
        this.rvStarting = rvStarting;
        this.rvSubstitute = rvSubstitute;
        this.rvSubstitutionsAway = rvSubstitutionsAway;
        this.rvSubstitutionsHome = rvSubstitutionsHome;
        this.rvSuspended = rvSuspended;
        this.soccerField = soccerField;
        this.tvAwayKeeper = tvAwayKeeper;
        this.tvAwayKeeperName = tvAwayKeeperName;
        this.tvAwayKeeperNumber = tvAwayKeeperNumber;
        this.tvHomeKeeper = tvHomeKeeper;
        this.tvHomeKeeperName = tvHomeKeeperName;
        this.tvHomeKeeperNumber = tvHomeKeeperNumber;
        this.tvStartingAway = tvStartingAway;
        this.tvStartingHome = tvStartingHome;
    }

    /**
     * Narrows the View return type of ViewBinding to LinearLayout, matching the cast bind applies.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false; with true and a null parent, addView
     * throws NullPointerException.
     */
    @NonNull
    public static FragmentDetailLineupsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets a non-null parent supply layout parameters while
        // leaving the root detached, so the explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.fragment_detail_lineups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so when a child is missing the exception escapes
        // with the root already in parent.
        return bind(root);
    }

    @NonNull
    public static FragmentDetailLineupsBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so on a break it still holds the ID that was not found.
        int id;
        // Every break exits this labelled block to the throw below; the only other exit is the
        // return, reached after all 42 lookups succeed.
        missingId: {
            // A root that is not a ViewGroup yields null from every lookup, so this first lookup
            // breaks and the error names awayConfirmed.
            id = R.id.awayConfirmed;
            View awayConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (awayConfirmed == null) {
                break missingId;
            }

            id = R.id.awayFormation;
            TextView awayFormation = ViewBindings.findChildViewById(rootView, id);
            if (awayFormation == null) {
                break missingId;
            }

            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }

            id = R.id.footerSpanishRecyclerView;
            RecyclerView footerSpanishRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (footerSpanishRecyclerView == null) {
                break missingId;
            }

            id = R.id.homeConfirmed;
            View homeConfirmed = ViewBindings.findChildViewById(rootView, id);
            if (homeConfirmed == null) {
                break missingId;
            }

            id = R.id.homeFormation;
            TextView homeFormation = ViewBindings.findChildViewById(rootView, id);
            if (homeFormation == null) {
                break missingId;
            }

            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }

            // The part* lookups come after the first seven, so a layout missing both homeTeamName
            // and partCoaches reports homeTeamName.
            id = R.id.partCoaches;
            View partCoaches = ViewBindings.findChildViewById(rootView, id);
            if (partCoaches == null) {
                break missingId;
            }

            id = R.id.partInjured;
            View partInjured = ViewBindings.findChildViewById(rootView, id);
            if (partInjured == null) {
                break missingId;
            }

            id = R.id.partSquads;
            View partSquads = ViewBindings.findChildViewById(rootView, id);
            if (partSquads == null) {
                break missingId;
            }

            id = R.id.partStarting;
            View partStarting = ViewBindings.findChildViewById(rootView, id);
            if (partStarting == null) {
                break missingId;
            }

            id = R.id.partSubstitute;
            View partSubstitute = ViewBindings.findChildViewById(rootView, id);
            if (partSubstitute == null) {
                break missingId;
            }

            id = R.id.partSubstitutions;
            View partSubstitutions = ViewBindings.findChildViewById(rootView, id);
            if (partSubstitutions == null) {
                break missingId;
            }

            id = R.id.partSuspended;
            View partSuspended = ViewBindings.findChildViewById(rootView, id);
            if (partSuspended == null) {
                break missingId;
            }

            // Reaching here means the first 14 lookups passed; a miss now reports refreshLayout.
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // With rvAwayRow3 and rvHomeRow3 both absent, this row sequence breaks at rvAwayRow3,
            // the 18th lookup, and rvHomeRow3 is never tried.
            id = R.id.rvAwayRow1;
            RecyclerView rvAwayRow1 = ViewBindings.findChildViewById(rootView, id);
            if (rvAwayRow1 == null) {
                break missingId;
            }

            id = R.id.rvAwayRow2;
            RecyclerView rvAwayRow2 = ViewBindings.findChildViewById(rootView, id);
            if (rvAwayRow2 == null) {
                break missingId;
            }

            id = R.id.rvAwayRow3;
            RecyclerView rvAwayRow3 = ViewBindings.findChildViewById(rootView, id);
            if (rvAwayRow3 == null) {
                break missingId;
            }

            id = R.id.rvAwayRow4;
            RecyclerView rvAwayRow4 = ViewBindings.findChildViewById(rootView, id);
            if (rvAwayRow4 == null) {
                break missingId;
            }

            id = R.id.rvAwayRow5;
            RecyclerView rvAwayRow5 = ViewBindings.findChildViewById(rootView, id);
            if (rvAwayRow5 == null) {
                break missingId;
            }

            id = R.id.rvCoaches;
            RecyclerView rvCoaches = ViewBindings.findChildViewById(rootView, id);
            if (rvCoaches == null) {
                break missingId;
            }

            id = R.id.rvHomeRow1;
            RecyclerView rvHomeRow1 = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRow1 == null) {
                break missingId;
            }

            id = R.id.rvHomeRow2;
            RecyclerView rvHomeRow2 = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRow2 == null) {
                break missingId;
            }

            id = R.id.rvHomeRow3;
            RecyclerView rvHomeRow3 = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRow3 == null) {
                break missingId;
            }

            id = R.id.rvHomeRow4;
            RecyclerView rvHomeRow4 = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRow4 == null) {
                break missingId;
            }

            id = R.id.rvHomeRow5;
            RecyclerView rvHomeRow5 = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRow5 == null) {
                break missingId;
            }

            // rvInjured through rvSuspended run in the same name order as the part* views, and
            // rvCoaches was already checked among the rows.
            id = R.id.rvInjured;
            RecyclerView rvInjured = ViewBindings.findChildViewById(rootView, id);
            if (rvInjured == null) {
                break missingId;
            }

            id = R.id.rvSquads;
            RecyclerView rvSquads = ViewBindings.findChildViewById(rootView, id);
            if (rvSquads == null) {
                break missingId;
            }

            id = R.id.rvStarting;
            RecyclerView rvStarting = ViewBindings.findChildViewById(rootView, id);
            if (rvStarting == null) {
                break missingId;
            }

            id = R.id.rvSubstitute;
            RecyclerView rvSubstitute = ViewBindings.findChildViewById(rootView, id);
            if (rvSubstitute == null) {
                break missingId;
            }

            id = R.id.rvSubstitutionsAway;
            RecyclerView rvSubstitutionsAway = ViewBindings.findChildViewById(rootView, id);
            if (rvSubstitutionsAway == null) {
                break missingId;
            }

            id = R.id.rvSubstitutionsHome;
            RecyclerView rvSubstitutionsHome = ViewBindings.findChildViewById(rootView, id);
            if (rvSubstitutionsHome == null) {
                break missingId;
            }

            id = R.id.rvSuspended;
            RecyclerView rvSuspended = ViewBindings.findChildViewById(rootView, id);
            if (rvSuspended == null) {
                break missingId;
            }

            // soccerField is a plain View, so only its presence is checked, never its class.
            id = R.id.soccerField;
            View soccerField = ViewBindings.findChildViewById(rootView, id);
            if (soccerField == null) {
                break missingId;
            }

            // The keeper lookups take tvAwayKeeper with its Name and Number, then the same three
            // for home.
            id = R.id.tvAwayKeeper;
            TextView tvAwayKeeper = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayKeeper == null) {
                break missingId;
            }

            id = R.id.tvAwayKeeperName;
            TextView tvAwayKeeperName = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayKeeperName == null) {
                break missingId;
            }

            id = R.id.tvAwayKeeperNumber;
            TextView tvAwayKeeperNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAwayKeeperNumber == null) {
                break missingId;
            }

            id = R.id.tvHomeKeeper;
            TextView tvHomeKeeper = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeKeeper == null) {
                break missingId;
            }

            // If only tvHomeKeeperName is missing, the 38 lookups before it succeed and the
            // message ends with id/tvHomeKeeperName.
            id = R.id.tvHomeKeeperName;
            TextView tvHomeKeeperName = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeKeeperName == null) {
                break missingId;
            }

            id = R.id.tvHomeKeeperNumber;
            TextView tvHomeKeeperNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeKeeperNumber == null) {
                break missingId;
            }

            id = R.id.tvStartingAway;
            TextView tvStartingAway = ViewBindings.findChildViewById(rootView, id);
            if (tvStartingAway == null) {
                break missingId;
            }

            // Last of the 42 lookups; passing it means every required child exists.
            id = R.id.tvStartingHome;
            TextView tvStartingHome = ViewBindings.findChildViewById(rootView, id);
            if (tvStartingHome == null) {
                break missingId;
            }

            // The LinearLayout cast happens only now, so a wrong root type is reported as
            // ClassCastException after all children are found.
            return new FragmentDetailLineupsBinding((LinearLayout) rootView, awayConfirmed, awayFormation, awayTeamName, footerSpanishRecyclerView, homeConfirmed, homeFormation, homeTeamName, partCoaches, partInjured, partSquads, partStarting, partSubstitute, partSubstitutions, partSuspended, refreshLayout, rvAwayRow1, rvAwayRow2, rvAwayRow3, rvAwayRow4, rvAwayRow5, rvCoaches, rvHomeRow1, rvHomeRow2, rvHomeRow3, rvHomeRow4, rvHomeRow5, rvInjured, rvSquads, rvStarting, rvSubstitute, rvSubstitutionsAway, rvSubstitutionsHome, rvSuspended, soccerField, tvAwayKeeper, tvAwayKeeperName, tvAwayKeeperNumber, tvHomeKeeper, tvHomeKeeperName, tvHomeKeeperNumber, tvStartingAway, tvStartingHome);
        }
        // getResourceName returns the full package:id/name form of the failed ID, so the message
        // names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown explicitly with that name; nothing is returned on failure, so
        // callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
