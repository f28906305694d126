/*
 * Builds and holds the view references for one lineups row whose fields are named for a home
 * player and an away player. Each side has a number, a name, goal and own-goal containers with
 * counts, three card icons and a substitution icon. inflate creates the row from
 * R.layout.adapter_component_lineups_substitute and hands it to bind. bind looks up twenty
 * required children by id, the away side first and then the home side, and throws on the first one
 * it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class AdapterComponentLineupsSubstituteBinding implements ViewBinding {
    /**
     * rootView is private and reached only through getRoot, while every child view is a public
     * final field.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each goal or own-goal RelativeLayout has a matching Count TextView, so a container and its
     * number form a pair that is set up together.
     */
    @NonNull
    public final RelativeLayout awayPlayerGoal;

    @NonNull
    public final TextView awayPlayerGoalCount;

    @NonNull
    public final RelativeLayout awayPlayerGoalOwn;

    @NonNull
    public final TextView awayPlayerGoalOwnCount;

    /**
     * The name and number TextViews have no companion container, unlike the goal fields.
     */
    @NonNull
    public final TextView awayPlayerName;

    @NonNull
    public final TextView awayPlayerNumber;

    /**
     * Four ImageViews per side cover red, yellow and yellow-red cards and the substitution icon,
     * and each is a separate field.
     */
    @NonNull
    public final ImageView awayPlayerRedCard;

    @NonNull
    public final ImageView awayPlayerSubstitutionGreen;

    @NonNull
    public final ImageView awayPlayerYellowCard;

    @NonNull
    public final ImageView awayPlayerYellowRedCard;

    /**
     * The home fields mirror the away set one for one: ten per side, with the same view types.
     */
    @NonNull
    public final RelativeLayout homePlayerGoal;

    @NonNull
    public final TextView homePlayerGoalCount;

    @NonNull
    public final RelativeLayout homePlayerGoalOwn;

    @NonNull
    public final TextView homePlayerGoalOwnCount;

    @NonNull
    public final TextView homePlayerName;

    @NonNull
    public final TextView homePlayerNumber;

    @NonNull
    public final ImageView homePlayerRedCard;

    @NonNull
    public final ImageView homePlayerSubstitutionGreen;

    @NonNull
    public final ImageView homePlayerYellowCard;

    @NonNull
    public final ImageView homePlayerYellowRedCard;

    /**
     * Stores the twenty views plus the root as passed, in the same away-then-home order that bind
     * supplies them, and performs no lookups or checks of its own.
     */
    public AdapterComponentLineupsSubstituteBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout awayPlayerGoal, @NonNull TextView awayPlayerGoalCount, @NonNull RelativeLayout awayPlayerGoalOwn, @NonNull TextView awayPlayerGoalOwnCount, @NonNull TextView awayPlayerName, @NonNull TextView awayPlayerNumber, @NonNull ImageView awayPlayerRedCard, @NonNull ImageView awayPlayerSubstitutionGreen, @NonNull ImageView awayPlayerYellowCard, @NonNull ImageView awayPlayerYellowRedCard, @NonNull RelativeLayout homePlayerGoal, @NonNull TextView homePlayerGoalCount, @NonNull RelativeLayout homePlayerGoalOwn, @NonNull TextView homePlayerGoalOwnCount, @NonNull TextView homePlayerName, @NonNull TextView homePlayerNumber, @NonNull ImageView homePlayerRedCard, @NonNull ImageView homePlayerSubstitutionGreen, @NonNull ImageView homePlayerYellowCard, @NonNull ImageView homePlayerYellowRedCard) {
        this.rootView = rootView;
        this.awayPlayerGoal = awayPlayerGoal;
        this.awayPlayerGoalCount = awayPlayerGoalCount;
        this.awayPlayerGoalOwn = awayPlayerGoalOwn;
        this.awayPlayerGoalOwnCount = awayPlayerGoalOwnCount;
        this.awayPlayerName = awayPlayerName;
        this.awayPlayerNumber = awayPlayerNumber;
        this.awayPlayerRedCard = awayPlayerRedCard;
        this.awayPlayerSubstitutionGreen = awayPlayerSubstitutionGreen;
        this.awayPlayerYellowCard = awayPlayerYellowCard;
        this.awayPlayerYellowRedCard = awayPlayerYellowRedCard;
        this.homePlayerGoal = homePlayerGoal;
        this.homePlayerGoalCount = homePlayerGoalCount;
        this.homePlayerGoalOwn = homePlayerGoalOwn;
        this.homePlayerGoalOwnCount = homePlayerGoalOwnCount;
        this.homePlayerName = homePlayerName;
        this.homePlayerNumber = homePlayerNumber;
        this.homePlayerRedCard = homePlayerRedCard;
        this.homePlayerSubstitutionGreen = homePlayerSubstitutionGreen;
        this.homePlayerYellowCard = homePlayerYellowCard;
        this.homePlayerYellowRedCard = homePlayerYellowRedCard;
    }

    /**
     * Returns the stored LinearLayout, which is the top of the row that was inflated or bound.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static AdapterComponentLineupsSubstituteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent can still supply layout params to the new view, and
        // inflate returns the row itself rather than parent, which is what bind must receive;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.adapter_component_lineups_substitute, parent, false);
        if (attachToParent) {
            // Attachment comes before bind, so the row is already in parent when the holder is
            // returned.
            parent.addView(root);
        }
        // bind casts root to LinearLayout, so the layout's top-level element must be a
        // LinearLayout.
        return bind(root);
    }

    @NonNull
    public static AdapterComponentLineupsSubstituteBinding bind(@NonNull View rootView) {
        int id;
        // The twenty lookups run in field order, and id always holds the one being tried, so a
        // break leaves the failing id for the message. For example, if only homePlayerName is
        // missing, the first fourteen lookups succeed, id is R.id.homePlayerName at the break, and
        // the exception names that id.
        missingId: {
            id = R.id.awayPlayerGoal;
            RelativeLayout awayPlayerGoal = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerGoal == null) {
                break missingId;
            }

            id = R.id.awayPlayerGoalCount;
            TextView awayPlayerGoalCount = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerGoalCount == null) {
                break missingId;
            }

            id = R.id.awayPlayerGoalOwn;
            RelativeLayout awayPlayerGoalOwn = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerGoalOwn == null) {
                break missingId;
            }

            id = R.id.awayPlayerGoalOwnCount;
            TextView awayPlayerGoalOwnCount = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerGoalOwnCount == null) {
                break missingId;
            }

            id = R.id.awayPlayerName;
            TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerName == null) {
                break missingId;
            }

            id = R.id.awayPlayerNumber;
            TextView awayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerNumber == null) {
                break missingId;
            }

            id = R.id.awayPlayerRedCard;
            ImageView awayPlayerRedCard = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerRedCard == null) {
                break missingId;
            }

            id = R.id.awayPlayerSubstitutionGreen;
            ImageView awayPlayerSubstitutionGreen = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerSubstitutionGreen == null) {
                break missingId;
            }

            id = R.id.awayPlayerYellowCard;
            ImageView awayPlayerYellowCard = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerYellowCard == null) {
                break missingId;
            }

            id = R.id.awayPlayerYellowRedCard;
            ImageView awayPlayerYellowRedCard = ViewBindings.findChildViewById(rootView, id);
            if (awayPlayerYellowRedCard == null) {
                break missingId;
            }

            // The home side is searched from here; reaching this line means all ten away views
            // were found.
            id = R.id.homePlayerGoal;
            RelativeLayout homePlayerGoal = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerGoal == null) {
                break missingId;
            }

            id = R.id.homePlayerGoalCount;
            TextView homePlayerGoalCount = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerGoalCount == null) {
                break missingId;
            }

            id = R.id.homePlayerGoalOwn;
            RelativeLayout homePlayerGoalOwn = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerGoalOwn == null) {
                break missingId;
            }

            id = R.id.homePlayerGoalOwnCount;
            TextView homePlayerGoalOwnCount = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerGoalOwnCount == null) {
                break missingId;
            }

            id = R.id.homePlayerName;
            TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerName == null) {
                break missingId;
            }

            id = R.id.homePlayerNumber;
            TextView homePlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerNumber == null) {
                break missingId;
            }

            id = R.id.homePlayerRedCard;
            ImageView homePlayerRedCard = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerRedCard == null) {
                break missingId;
            }

            id = R.id.homePlayerSubstitutionGreen;
            ImageView homePlayerSubstitutionGreen = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerSubstitutionGreen == null) {
                break missingId;
            }

            id = R.id.homePlayerYellowCard;
            ImageView homePlayerYellowCard = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerYellowCard == null) {
                break missingId;
            }

            // This is the last lookup; once it succeeds no break remains, so control falls through
            // to the constructor call.
            id = R.id.homePlayerYellowRedCard;
            ImageView homePlayerYellowRedCard = ViewBindings.findChildViewById(rootView, id);
            if (homePlayerYellowRedCard == null) {
                break missingId;
            }

            // This is reached only when every lookup returned non-null, and the cast requires
            // rootView to be a LinearLayout.
            return new AdapterComponentLineupsSubstituteBinding((LinearLayout) rootView, awayPlayerGoal, awayPlayerGoalCount, awayPlayerGoalOwn, awayPlayerGoalOwnCount, awayPlayerName, awayPlayerNumber, awayPlayerRedCard, awayPlayerSubstitutionGreen, awayPlayerYellowCard, awayPlayerYellowRedCard, homePlayerGoal, homePlayerGoalCount, homePlayerGoalOwn, homePlayerGoalOwnCount, homePlayerName, homePlayerNumber, homePlayerRedCard, homePlayerSubstitutionGreen, homePlayerYellowCard, homePlayerYellowRedCard);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view by its layout id instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
