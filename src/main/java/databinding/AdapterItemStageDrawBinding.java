/*
 * Binds one stage-draw item whose root is a LinearLayout: it finds 29 descendant views by resource
 * ID and keeps them in public final fields, so a caller can fill them without repeated lookups.
 * inflate builds the tree from R.layout.adapter_item_stage_draw and passes its root to bind; bind
 * also works on a view inflated elsewhere. bind looks the IDs up in a fixed order and hands the
 * eight score views to the bind methods of their own binding classes. It stops at the first ID it
 * cannot find and throws a NullPointerException that names that ID. The finished object holds no
 * state beyond these references.
 */
package databinding;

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

public final class AdapterItemStageDrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields typed as plain View are matched by ID only, so bind accepts any widget class carrying
     * that ID for them.
     */
    @NonNull
    public final View bottomPadding;

    @NonNull
    public final View match1;

    @NonNull
    public final View match2;

    @NonNull
    public final View moveLeftBottom;

    @NonNull
    public final View moveLeftTop;

    @NonNull
    public final View moveRightBottomTwo;

    @NonNull
    public final View moveRightTopOne;

    @NonNull
    public final View moveRightTopTwo;

    @NonNull
    public final View part1;

    @NonNull
    public final View part2;

    @NonNull
    public final View partSeparator;

    /**
     * Each score field is a nested binding rather than a view: its root comes from
     * scoreTeam1Event1.getRoot() and its texts from its own fields, such as scoreText.
     */
    @NonNull
    public final AdapterItemStageDrawScoreTeam1Event1Binding scoreTeam1Event1;

    @NonNull
    public final AdapterItemStageDrawScoreTeam1Event2Binding scoreTeam1Event2;

    @NonNull
    public final AdapterItemStageDrawScoreTeam2Event1Binding scoreTeam2Event1;

    @NonNull
    public final AdapterItemStageDrawScoreTeam2Event2Binding scoreTeam2Event2;

    @NonNull
    public final AdapterItemStageDrawScoreTeam3Event1Binding scoreTeam3Event1;

    @NonNull
    public final AdapterItemStageDrawScoreTeam3Event2Binding scoreTeam3Event2;

    @NonNull
    public final AdapterItemStageDrawScoreTeam4Event1Binding scoreTeam4Event1;

    @NonNull
    public final AdapterItemStageDrawScoreTeam4Event2Binding scoreTeam4Event2;

    @NonNull
    public final TextView specialTitle;

    @NonNull
    public final ImageView team1Image;

    @NonNull
    public final ImageView team2Image;

    @NonNull
    public final ImageView team3Image;

    @NonNull
    public final ImageView team4Image;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final View topPadding;

    /**
     * Public so bind can build it. It takes views already found and neither searches nor checks
     * them, so a direct caller must supply the same 29 views in this parameter order.
     */
    public AdapterItemStageDrawBinding(@NonNull LinearLayout rootView, @NonNull View bottomPadding, @NonNull View match1, @NonNull View match2, @NonNull View moveLeftBottom, @NonNull View moveLeftTop, @NonNull View moveRightBottomTwo, @NonNull View moveRightTopOne, @NonNull View moveRightTopTwo, @NonNull View part1, @NonNull View part2, @NonNull View partSeparator, @NonNull AdapterItemStageDrawScoreTeam1Event1Binding scoreTeam1Event1, @NonNull AdapterItemStageDrawScoreTeam1Event2Binding scoreTeam1Event2, @NonNull AdapterItemStageDrawScoreTeam2Event1Binding scoreTeam2Event1, @NonNull AdapterItemStageDrawScoreTeam2Event2Binding scoreTeam2Event2, @NonNull AdapterItemStageDrawScoreTeam3Event1Binding scoreTeam3Event1, @NonNull AdapterItemStageDrawScoreTeam3Event2Binding scoreTeam3Event2, @NonNull AdapterItemStageDrawScoreTeam4Event1Binding scoreTeam4Event1, @NonNull AdapterItemStageDrawScoreTeam4Event2Binding scoreTeam4Event2, @NonNull TextView specialTitle, @NonNull ImageView team1Image, @NonNull ImageView team2Image, @NonNull ImageView team3Image, @NonNull ImageView team4Image, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View topPadding) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.match1 = match1;
        this.match2 = match2;
        this.moveLeftBottom = moveLeftBottom;
        this.moveLeftTop = moveLeftTop;
        this.moveRightBottomTwo = moveRightBottomTwo;
        this.moveRightTopOne = moveRightTopOne;
        this.moveRightTopTwo = moveRightTopTwo;
        this.part1 = part1;
        this.part2 = part2;
        this.partSeparator = partSeparator;
        this.scoreTeam1Event1 = scoreTeam1Event1;
        this.scoreTeam1Event2 = scoreTeam1Event2;
        this.scoreTeam2Event1 = scoreTeam2Event1;
        this.scoreTeam2Event2 = scoreTeam2Event2;
        this.scoreTeam3Event1 = scoreTeam3Event1;
        this.scoreTeam3Event2 = scoreTeam3Event2;
        this.scoreTeam4Event1 = scoreTeam4Event1;
        this.scoreTeam4Event2 = scoreTeam4Event2;
        this.specialTitle = specialTitle;
        this.team1Image = team1Image;
        this.team2Image = team2Image;
        this.team3Image = team3Image;
        this.team4Image = team4Image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.topPadding = topPadding;
    }

    /**
     * Returns the view that was passed to bind, cast to LinearLayout there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false, so the inflater uses parent only to build fitting layout
     * params for the root, then adds the root itself when asked. parent may be null only when
     * attachToParent is false, because addView is called on it otherwise. Either way the result
     * comes from bind, so a layout missing any required ID throws there.
     */
    @NonNull
    public static AdapterItemStageDrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_item_stage_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires that all 29 IDs sit below rootView: findChildViewById searches the root's children
     * and their subtrees, never rootView itself, and returns null when nothing matches or the root
     * is not a ViewGroup.
     */
    @NonNull
    public static AdapterItemStageDrawBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and set before every lookup, so after a break it
        // still holds exactly the ID whose search failed.
        int id;
        // Any absent view breaks out of this block to the throw below. Reaching the return inside
        // means every lookup succeeded.
        missingId: {
            // The first failure wins. If both match2 and team1Image were absent, the message names
            // match2, because the search never reaches team1Image.
            id = R.id.bottomPadding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding == null) {
                break missingId;
            }

            id = R.id.match1;
            View match1 = ViewBindings.findChildViewById(rootView, id);
            if (match1 == null) {
                break missingId;
            }

            id = R.id.match2;
            View match2 = ViewBindings.findChildViewById(rootView, id);
            if (match2 == null) {
                break missingId;
            }

            id = R.id.moveLeftBottom;
            View moveLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (moveLeftBottom == null) {
                break missingId;
            }

            id = R.id.moveLeftTop;
            View moveLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (moveLeftTop == null) {
                break missingId;
            }

            id = R.id.moveRightBottomTwo;
            View moveRightBottomTwo = ViewBindings.findChildViewById(rootView, id);
            if (moveRightBottomTwo == null) {
                break missingId;
            }

            id = R.id.moveRightTopOne;
            View moveRightTopOne = ViewBindings.findChildViewById(rootView, id);
            if (moveRightTopOne == null) {
                break missingId;
            }

            id = R.id.moveRightTopTwo;
            View moveRightTopTwo = ViewBindings.findChildViewById(rootView, id);
            if (moveRightTopTwo == null) {
                break missingId;
            }

            id = R.id.part1;
            View part1 = ViewBindings.findChildViewById(rootView, id);
            if (part1 == null) {
                break missingId;
            }

            id = R.id.part2;
            View part2 = ViewBindings.findChildViewById(rootView, id);
            if (part2 == null) {
                break missingId;
            }

            id = R.id.partSeparator;
            View partSeparator = ViewBindings.findChildViewById(rootView, id);
            if (partSeparator == null) {
                break missingId;
            }

            // The score view is found as a plain View, then bound by its own class. That nested
            // bind can throw for an absent penaltyText or scoreText, and then the message names
            // the inner ID, not scoreTeam1Event1. It also casts this view to LinearLayout.
            id = R.id.scoreTeam1Event1;
            View scoreTeam1Event1View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam1Event1View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam1Event1Binding scoreTeam1Event1 = AdapterItemStageDrawScoreTeam1Event1Binding.bind(scoreTeam1Event1View);

            // Event2 score views differ from Event1 ones: their bind also requires a container
            // child, searched before penaltyText and scoreText.
            id = R.id.scoreTeam1Event2;
            View scoreTeam1Event2View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam1Event2View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam1Event2Binding scoreTeam1Event2 = AdapterItemStageDrawScoreTeam1Event2Binding.bind(scoreTeam1Event2View);

            id = R.id.scoreTeam2Event1;
            View scoreTeam2Event1View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam2Event1View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam2Event1Binding scoreTeam2Event1 = AdapterItemStageDrawScoreTeam2Event1Binding.bind(scoreTeam2Event1View);

            id = R.id.scoreTeam2Event2;
            View scoreTeam2Event2View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam2Event2View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam2Event2Binding scoreTeam2Event2 = AdapterItemStageDrawScoreTeam2Event2Binding.bind(scoreTeam2Event2View);

            id = R.id.scoreTeam3Event1;
            View scoreTeam3Event1View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam3Event1View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam3Event1Binding scoreTeam3Event1 = AdapterItemStageDrawScoreTeam3Event1Binding.bind(scoreTeam3Event1View);

            id = R.id.scoreTeam3Event2;
            View scoreTeam3Event2View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam3Event2View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam3Event2Binding scoreTeam3Event2 = AdapterItemStageDrawScoreTeam3Event2Binding.bind(scoreTeam3Event2View);

            // Team 4 score views go through the same find-then-bind step as teams 1 to 3.
            id = R.id.scoreTeam4Event1;
            View scoreTeam4Event1View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam4Event1View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam4Event1Binding scoreTeam4Event1 = AdapterItemStageDrawScoreTeam4Event1Binding.bind(scoreTeam4Event1View);

            id = R.id.scoreTeam4Event2;
            View scoreTeam4Event2View = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam4Event2View == null) {
                break missingId;
            }
            AdapterItemStageDrawScoreTeam4Event2Binding scoreTeam4Event2 = AdapterItemStageDrawScoreTeam4Event2Binding.bind(scoreTeam4Event2View);

            // From here the found view is assigned straight to a TextView or ImageView variable. A
            // view with the right ID but another class fails with ClassCastException, not the
            // missing-ID message.
            id = R.id.specialTitle;
            TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
            if (specialTitle == null) {
                break missingId;
            }

            id = R.id.team1Image;
            ImageView team1Image = ViewBindings.findChildViewById(rootView, id);
            if (team1Image == null) {
                break missingId;
            }

            id = R.id.team2Image;
            ImageView team2Image = ViewBindings.findChildViewById(rootView, id);
            if (team2Image == null) {
                break missingId;
            }

            id = R.id.team3Image;
            ImageView team3Image = ViewBindings.findChildViewById(rootView, id);
            if (team3Image == null) {
                break missingId;
            }

            id = R.id.team4Image;
            ImageView team4Image = ViewBindings.findChildViewById(rootView, id);
            if (team4Image == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.topPadding;
            View topPadding = ViewBindings.findChildViewById(rootView, id);
            if (topPadding == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup has succeeded. A root of
            // another class is therefore reported as a ClassCastException only when all IDs were
            // found.
            return new AdapterItemStageDrawBinding((LinearLayout) rootView, bottomPadding, match1, match2, moveLeftBottom, moveLeftTop, moveRightBottomTwo, moveRightTopOne, moveRightTopTwo, part1, part2, partSeparator, scoreTeam1Event1, scoreTeam1Event2, scoreTeam2Event1, scoreTeam2Event2, scoreTeam3Event1, scoreTeam3Event2, scoreTeam4Event1, scoreTeam4Event2, specialTitle, team1Image, team2Image, team3Image, team4Image, textView1, textView2, textView3, textView4, topPadding);
        }
        // getResourceName turns the saved number into the full name in package:type/entry form.
        // For example, an absent topPadding gives a name ending in id/topPadding.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced, so code that
        // catches a failed bind must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
