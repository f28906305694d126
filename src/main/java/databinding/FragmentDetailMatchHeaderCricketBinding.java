/*
 * Resolves the cricket header's 23 child views plus its root LinearLayout into final fields. bind
 * looks each id up below the given root in a fixed sequence and stops at the first absent one.
 * That one is reported in a NullPointerException carrying its resource name; otherwise all views
 * are handed to the constructor by position. The match-detail binding calls bind on the view under
 * its headerCricket id only after its own lookups have all succeeded.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

/**
 * The cricket match header: team names, scores and bat/ball icons, league and status line, the
 * comment, the live field (run rate, batsmen, bowler) and the win probability row.
 */
public final class FragmentDetailMatchHeaderCricketBinding implements ViewBinding {
    /**
     * Unlike the other header binding, the root is a public field named root; getRoot returns this
     * same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView awayTeamIcon;

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final TextView awayTeamScore;

    /**
     * Required like every other field; bind has no optional lookups.
     */
    @NonNull
    public final TextView comm;

    @NonNull
    public final ImageView fieldBatsman;

    /**
     * fieldBatsman is an ImageView while fieldBatsman1 and fieldBatsman2 are TextViews. A view of
     * the wrong class under any of these ids throws ClassCastException during bind.
     */
    @NonNull
    public final TextView fieldBatsman1;

    @NonNull
    public final TextView fieldBatsman2;

    @NonNull
    public final ImageView fieldBowler;

    @NonNull
    public final TextView fieldBowlerData;

    @NonNull
    public final TextView fieldBowlerName;

    @NonNull
    public final TextView fieldCrr;

    @NonNull
    public final ImageView homeTeamIcon;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final TextView homeTeamScore;

    /**
     * Must be a LinearLayout; a different container under this id fails the typed assignment in
     * bind.
     */
    @NonNull
    public final LinearLayout layoutField;

    @NonNull
    public final TextView leftInfo;

    /**
     * The standard header uses the same id name. bind searches only below this header's root, so
     * the two fields resolve to different views when both headers share one tree.
     */
    @NonNull
    public final TextView matchStatus;

    @NonNull
    public final LinearLayout oddsProbability;

    @NonNull
    public final ImageView probabilityAwayIcon;

    @NonNull
    public final TextView probabilityAwayText;

    @NonNull
    public final ImageView probabilityHomeIcon;

    @NonNull
    public final TextView probabilityHomeText;

    @NonNull
    public final TextView rightInfo;

    /**
     * Takes 24 arguments by position, in the order bind supplies them. Many adjacent parameters
     * share TextView or ImageView, so a swapped pair compiles and silently crosses two fields.
     */
    public FragmentDetailMatchHeaderCricketBinding(@NonNull LinearLayout root, @NonNull ImageView awayTeamIcon, @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore, @NonNull TextView comm, @NonNull ImageView fieldBatsman, @NonNull TextView fieldBatsman1, @NonNull TextView fieldBatsman2, @NonNull ImageView fieldBowler, @NonNull TextView fieldBowlerData, @NonNull TextView fieldBowlerName, @NonNull TextView fieldCrr, @NonNull ImageView homeTeamIcon, @NonNull TextView homeTeamName, @NonNull TextView homeTeamScore, @NonNull LinearLayout layoutField, @NonNull TextView leftInfo, @NonNull TextView matchStatus, @NonNull LinearLayout oddsProbability, @NonNull ImageView probabilityAwayIcon, @NonNull TextView probabilityAwayText, @NonNull ImageView probabilityHomeIcon, @NonNull TextView probabilityHomeText, @NonNull TextView rightInfo) {
        this.root = root;
        this.awayTeamIcon = awayTeamIcon;
        this.awayTeamName = awayTeamName;
        this.awayTeamScore = awayTeamScore;
        this.comm = comm;
        this.fieldBatsman = fieldBatsman;
        this.fieldBatsman1 = fieldBatsman1;
        this.fieldBatsman2 = fieldBatsman2;
        this.fieldBowler = fieldBowler;
        this.fieldBowlerData = fieldBowlerData;
        this.fieldBowlerName = fieldBowlerName;
        this.fieldCrr = fieldCrr;
        this.homeTeamIcon = homeTeamIcon;
        this.homeTeamName = homeTeamName;
        this.homeTeamScore = homeTeamScore;
        this.layoutField = layoutField;
        this.leftInfo = leftInfo;
        this.matchStatus = matchStatus;
        this.oddsProbability = oddsProbability;
        this.probabilityAwayIcon = probabilityAwayIcon;
        this.probabilityAwayText = probabilityAwayText;
        this.probabilityHomeIcon = probabilityHomeIcon;
        this.probabilityHomeText = probabilityHomeText;
        this.rightInfo = rightInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root field itself, so getRoot and root are interchangeable.
        return root;
    }

    /**
     * rootView must be the cricket header's LinearLayout; it is cast at the end, and every child
     * is searched for below it.
     */
    @NonNull
    public static FragmentDetailMatchHeaderCricketBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the absent view. Only a
        // break reaches the throw after the block.
        missingId: {
            id = R.id.awayTeamIcon;
            // The typed local casts the generic result. A matching id on a view of another class
            // throws ClassCastException instead of taking the missing-view path.
            ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamIcon == null) {
                break missingId;
            }
            // Lookups run alphabetically by id name, from awayTeamIcon to rightInfo. If comm and
            // leftInfo were both absent, only comm would be reported.
            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }
            id = R.id.awayTeamScore;
            TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamScore == null) {
                break missingId;
            }
            id = R.id.comm;
            TextView comm = ViewBindings.findChildViewById(rootView, id);
            if (comm == null) {
                break missingId;
            }
            id = R.id.fieldBatsman;
            ImageView fieldBatsman = ViewBindings.findChildViewById(rootView, id);
            if (fieldBatsman == null) {
                break missingId;
            }
            id = R.id.fieldBatsman1;
            TextView fieldBatsman1 = ViewBindings.findChildViewById(rootView, id);
            if (fieldBatsman1 == null) {
                break missingId;
            }
            id = R.id.fieldBatsman2;
            TextView fieldBatsman2 = ViewBindings.findChildViewById(rootView, id);
            if (fieldBatsman2 == null) {
                break missingId;
            }
            id = R.id.fieldBowler;
            ImageView fieldBowler = ViewBindings.findChildViewById(rootView, id);
            if (fieldBowler == null) {
                break missingId;
            }
            id = R.id.fieldBowlerData;
            TextView fieldBowlerData = ViewBindings.findChildViewById(rootView, id);
            if (fieldBowlerData == null) {
                break missingId;
            }
            id = R.id.fieldBowlerName;
            TextView fieldBowlerName = ViewBindings.findChildViewById(rootView, id);
            if (fieldBowlerName == null) {
                break missingId;
            }
            id = R.id.fieldCrr;
            TextView fieldCrr = ViewBindings.findChildViewById(rootView, id);
            if (fieldCrr == null) {
                break missingId;
            }
            id = R.id.homeTeamIcon;
            ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamIcon == null) {
                break missingId;
            }
            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }
            id = R.id.homeTeamScore;
            TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamScore == null) {
                break missingId;
            }
            id = R.id.layoutField;
            LinearLayout layoutField = ViewBindings.findChildViewById(rootView, id);
            if (layoutField == null) {
                break missingId;
            }
            id = R.id.leftInfo;
            TextView leftInfo = ViewBindings.findChildViewById(rootView, id);
            if (leftInfo == null) {
                break missingId;
            }
            // Found within this header only, even though the standard header has a view under the
            // same id.
            id = R.id.matchStatus;
            TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
            if (matchStatus == null) {
                break missingId;
            }
            id = R.id.oddsProbability;
            LinearLayout oddsProbability = ViewBindings.findChildViewById(rootView, id);
            if (oddsProbability == null) {
                break missingId;
            }
            id = R.id.probabilityAwayIcon;
            ImageView probabilityAwayIcon = ViewBindings.findChildViewById(rootView, id);
            if (probabilityAwayIcon == null) {
                break missingId;
            }
            id = R.id.probabilityAwayText;
            TextView probabilityAwayText = ViewBindings.findChildViewById(rootView, id);
            if (probabilityAwayText == null) {
                break missingId;
            }
            id = R.id.probabilityHomeIcon;
            ImageView probabilityHomeIcon = ViewBindings.findChildViewById(rootView, id);
            if (probabilityHomeIcon == null) {
                break missingId;
            }
            id = R.id.probabilityHomeText;
            TextView probabilityHomeText = ViewBindings.findChildViewById(rootView, id);
            if (probabilityHomeText == null) {
                break missingId;
            }
            // Checked last, so rightInfo is reported only when all 22 earlier views were found.
            id = R.id.rightInfo;
            TextView rightInfo = ViewBindings.findChildViewById(rootView, id);
            if (rightInfo == null) {
                break missingId;
            }
            // Every argument is non-null here because each lookup either broke out or succeeded.
            // The root cast requires the header root to be a LinearLayout.
            return new FragmentDetailMatchHeaderCricketBinding((LinearLayout) rootView, awayTeamIcon, awayTeamName, awayTeamScore, comm, fieldBatsman, fieldBatsman1, fieldBatsman2, fieldBowler, fieldBowlerData, fieldBowlerName, fieldCrr, homeTeamIcon, homeTeamName, homeTeamScore, layoutField, leftInfo, matchStatus, oddsProbability, probabilityAwayIcon, probabilityAwayText, probabilityHomeIcon, probabilityHomeText, rightInfo);
        }
        // Builds the same message as the other bindings, but inline. For example, if fieldCrr were
        // absent, the message ends with the name of R.id.fieldCrr in package:id/fieldCrr form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
