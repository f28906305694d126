/*
 * Binds the views of the adapter_item_match_info_score_tennis layout to typed fields. These are a
 * LinearLayout root, TextViews for the title-, player-, points- and score-named views, two
 * ImageViews, and ten nested ScoreHeaderBinding objects for the set-named children. inflate
 * creates the tree from that layout and passes the root to bind. bind resolves the 28 children in
 * declaration order, wraps each set-named child through ScoreHeaderBinding.bind as soon as it is
 * found, and throws on the first required ID that is absent. The finished object holds final
 * references only, so callers reach nested views through the ScoreHeaderBinding fields.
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
import app.ui.binding.ScoreHeaderBinding;
import com.betway.scores.android.R;

public final class AdapterItemMatchInfoScoreTennisBinding implements ViewBinding {
    /**
     * The inflated LinearLayout root; bind casts the view it receives to obtain it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titlePoints;

    @NonNull
    public final TextView titleSets;

    @NonNull
    public final TextView titleSet1;

    @NonNull
    public final TextView titleSet2;

    @NonNull
    public final TextView titleSet3;

    @NonNull
    public final TextView titleSet4;

    @NonNull
    public final TextView titleSet5;

    /**
     * player1 and player3 are declared and looked up among the home-named fields, and player2 and
     * player4 among the away-named ones.
     */
    @NonNull
    public final TextView player1;

    @NonNull
    public final TextView player3;

    /**
     * An ImageView rather than a TextView; bind's lookup assigns it to ImageView, so a view of
     * another type under this ID fails with a cast error.
     */
    @NonNull
    public final ImageView ballHome;

    /**
     * Not a view but a nested binding whose root is the child found under set1Home; reach that
     * child and its own views through this object.
     */
    @NonNull
    public final ScoreHeaderBinding set1Home;

    @NonNull
    public final ScoreHeaderBinding set2Home;

    @NonNull
    public final ScoreHeaderBinding set3Home;

    @NonNull
    public final ScoreHeaderBinding set4Home;

    @NonNull
    public final ScoreHeaderBinding set5Home;

    @NonNull
    public final TextView pointsHome;

    @NonNull
    public final TextView scoreHome;

    @NonNull
    public final TextView player2;

    @NonNull
    public final TextView player4;

    @NonNull
    public final ImageView ballAway;

    @NonNull
    public final ScoreHeaderBinding set1Away;

    @NonNull
    public final ScoreHeaderBinding set2Away;

    @NonNull
    public final ScoreHeaderBinding set3Away;

    @NonNull
    public final ScoreHeaderBinding set4Away;

    @NonNull
    public final ScoreHeaderBinding set5Away;

    @NonNull
    public final TextView pointsAway;

    @NonNull
    public final TextView scoreAway;

    public AdapterItemMatchInfoScoreTennisBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView titlePoints, @NonNull TextView titleSets, @NonNull TextView titleSet1, @NonNull TextView titleSet2, @NonNull TextView titleSet3, @NonNull TextView titleSet4, @NonNull TextView titleSet5, @NonNull TextView player1, @NonNull TextView player3, @NonNull ImageView ballHome, @NonNull ScoreHeaderBinding set1Home, @NonNull ScoreHeaderBinding set2Home, @NonNull ScoreHeaderBinding set3Home, @NonNull ScoreHeaderBinding set4Home, @NonNull ScoreHeaderBinding set5Home, @NonNull TextView pointsHome, @NonNull TextView scoreHome, @NonNull TextView player2, @NonNull TextView player4, @NonNull ImageView ballAway, @NonNull ScoreHeaderBinding set1Away, @NonNull ScoreHeaderBinding set2Away, @NonNull ScoreHeaderBinding set3Away, @NonNull ScoreHeaderBinding set4Away, @NonNull ScoreHeaderBinding set5Away, @NonNull TextView pointsAway, @NonNull TextView scoreAway) {
        this.rootView = rootView;
        this.title = title;
        this.titlePoints = titlePoints;
        this.titleSets = titleSets;
        this.titleSet1 = titleSet1;
        this.titleSet2 = titleSet2;
        this.titleSet3 = titleSet3;
        this.titleSet4 = titleSet4;
        this.titleSet5 = titleSet5;
        this.player1 = player1;
        this.player3 = player3;
        this.ballHome = ballHome;
        this.set1Home = set1Home;
        this.set2Home = set2Home;
        this.set3Home = set3Home;
        this.set4Home = set4Home;
        this.set5Home = set5Home;
        this.pointsHome = pointsHome;
        this.scoreHome = scoreHome;
        this.player2 = player2;
        this.player4 = player4;
        this.ballAway = ballAway;
        this.set1Away = set1Away;
        this.set2Away = set2Away;
        this.set3Away = set3Away;
        this.set4Away = set4Away;
        this.set5Away = set5Away;
        this.pointsAway = pointsAway;
        this.scoreAway = scoreAway;
    }

    /**
     * Returns the root typed as LinearLayout, narrowing the View return type that ViewBinding
     * declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller gets a detached root with no
     * parent-generated layout params.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreTennisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the new view instead of the parent,
     * so bind always gets the layout's own root. A non-null parent is still used to generate the
     * root's layout params.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreTennisBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_match_info_score_tennis, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException. The
        // view is attached before bind, so a later bind failure leaves it inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nothing is returned until all 28 lookups succeed. Nested ScoreHeaderBinding objects are
     * created along the way, so a failure late in the order discards those already built.
     */
    @NonNull
    public static AdapterItemMatchInfoScoreTennisBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved and lives outside the labeled block, so the error path
        // still knows which lookup broke out.
        int id;
        // Any break leaves this block, skips the constructor call and reaches the exception code
        // below.
        missingId: {
            id = R.id.title;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // ID. Its generic result is cast to the declared local type, so a view of the wrong
            // kind causes ClassCastException, not the missing-ID error.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlePoints;
            TextView titlePoints = ViewBindings.findChildViewById(rootView, id);
            if (titlePoints == null) {
                break missingId;
            }

            id = R.id.titleSets;
            TextView titleSets = ViewBindings.findChildViewById(rootView, id);
            if (titleSets == null) {
                break missingId;
            }

            id = R.id.titleSet1;
            TextView titleSet1 = ViewBindings.findChildViewById(rootView, id);
            if (titleSet1 == null) {
                break missingId;
            }

            id = R.id.titleSet2;
            TextView titleSet2 = ViewBindings.findChildViewById(rootView, id);
            if (titleSet2 == null) {
                break missingId;
            }

            id = R.id.titleSet3;
            TextView titleSet3 = ViewBindings.findChildViewById(rootView, id);
            if (titleSet3 == null) {
                break missingId;
            }

            id = R.id.titleSet4;
            TextView titleSet4 = ViewBindings.findChildViewById(rootView, id);
            if (titleSet4 == null) {
                break missingId;
            }

            id = R.id.titleSet5;
            TextView titleSet5 = ViewBindings.findChildViewById(rootView, id);
            if (titleSet5 == null) {
                break missingId;
            }

            id = R.id.player1;
            TextView player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player3;
            TextView player3 = ViewBindings.findChildViewById(rootView, id);
            if (player3 == null) {
                break missingId;
            }

            id = R.id.ballHome;
            ImageView ballHome = ViewBindings.findChildViewById(rootView, id);
            if (ballHome == null) {
                break missingId;
            }

            id = R.id.set1Home;
            // Fetched as a plain View because it only serves as the root handed to
            // ScoreHeaderBinding.bind.
            View set1HomeView = ViewBindings.findChildViewById(rootView, id);
            if (set1HomeView == null) {
                break missingId;
            }
            // The null check covers only the lookup. The nested bind runs right away on the found
            // view, and if it throws, that exception leaves this method directly rather than
            // through the missing-ID path below.
            ScoreHeaderBinding set1Home = ScoreHeaderBinding.bind(set1HomeView);

            id = R.id.set2Home;
            View set2HomeView = ViewBindings.findChildViewById(rootView, id);
            if (set2HomeView == null) {
                break missingId;
            }
            ScoreHeaderBinding set2Home = ScoreHeaderBinding.bind(set2HomeView);

            id = R.id.set3Home;
            View set3HomeView = ViewBindings.findChildViewById(rootView, id);
            if (set3HomeView == null) {
                break missingId;
            }
            ScoreHeaderBinding set3Home = ScoreHeaderBinding.bind(set3HomeView);

            id = R.id.set4Home;
            View set4HomeView = ViewBindings.findChildViewById(rootView, id);
            if (set4HomeView == null) {
                break missingId;
            }
            ScoreHeaderBinding set4Home = ScoreHeaderBinding.bind(set4HomeView);

            id = R.id.set5Home;
            View set5HomeView = ViewBindings.findChildViewById(rootView, id);
            if (set5HomeView == null) {
                break missingId;
            }
            ScoreHeaderBinding set5Home = ScoreHeaderBinding.bind(set5HomeView);

            id = R.id.pointsHome;
            TextView pointsHome = ViewBindings.findChildViewById(rootView, id);
            if (pointsHome == null) {
                break missingId;
            }

            id = R.id.scoreHome;
            TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
            if (scoreHome == null) {
                break missingId;
            }

            id = R.id.player2;
            TextView player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            id = R.id.player4;
            TextView player4 = ViewBindings.findChildViewById(rootView, id);
            if (player4 == null) {
                break missingId;
            }

            id = R.id.ballAway;
            ImageView ballAway = ViewBindings.findChildViewById(rootView, id);
            if (ballAway == null) {
                break missingId;
            }

            id = R.id.set1Away;
            View set1AwayView = ViewBindings.findChildViewById(rootView, id);
            if (set1AwayView == null) {
                break missingId;
            }
            ScoreHeaderBinding set1Away = ScoreHeaderBinding.bind(set1AwayView);

            id = R.id.set2Away;
            View set2AwayView = ViewBindings.findChildViewById(rootView, id);
            if (set2AwayView == null) {
                break missingId;
            }
            ScoreHeaderBinding set2Away = ScoreHeaderBinding.bind(set2AwayView);

            id = R.id.set3Away;
            View set3AwayView = ViewBindings.findChildViewById(rootView, id);
            if (set3AwayView == null) {
                break missingId;
            }
            ScoreHeaderBinding set3Away = ScoreHeaderBinding.bind(set3AwayView);

            id = R.id.set4Away;
            View set4AwayView = ViewBindings.findChildViewById(rootView, id);
            if (set4AwayView == null) {
                break missingId;
            }
            ScoreHeaderBinding set4Away = ScoreHeaderBinding.bind(set4AwayView);

            id = R.id.set5Away;
            View set5AwayView = ViewBindings.findChildViewById(rootView, id);
            if (set5AwayView == null) {
                break missingId;
            }
            ScoreHeaderBinding set5Away = ScoreHeaderBinding.bind(set5AwayView);

            id = R.id.pointsAway;
            TextView pointsAway = ViewBindings.findChildViewById(rootView, id);
            if (pointsAway == null) {
                break missingId;
            }

            id = R.id.scoreAway;
            TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
            if (scoreAway == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout,
            // even though every child was found.
            return new AdapterItemMatchInfoScoreTennisBinding((LinearLayout) rootView, title, titlePoints, titleSets, titleSet1, titleSet2, titleSet3, titleSet4, titleSet5, player1, player3, ballHome, set1Home, set2Home, set3Home, set4Home, set5Home, pointsHome, scoreHome, player2, player4, ballAway, set1Away, set2Away, set3Away, set4Away, set5Away, pointsAway, scoreAway);
        }
        // Example: if the set3Away child is absent, id still holds R.id.set3Away, so the
        // NullPointerException message is the fixed text followed by that ID's package:type/entry
        // name. IDs after it are never looked up, so only the first gap is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
