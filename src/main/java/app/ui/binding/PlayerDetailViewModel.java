/*
 * Binds a lineup row inflated from the adapter_item_lineup_home layout. The row holds player
 * number and name texts, goal, card and substitution icons, and goal and own-goal counts. inflate
 * creates the row, optionally adds it to a parent, and hands the new root to bind. bind looks up
 * the seven children one by one and builds the object only if every one is present.
 */
package app.ui.binding;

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

public final class PlayerDetailViewModel implements ViewBinding {
    /**
     * Public, so callers can use this field or getRoot interchangeably.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView playerNumber;

    @NonNull
    public final TextView playerName;

    @NonNull
    public final ImageView incidentGoal;

    @NonNull
    public final TextView countGoal;

    @NonNull
    public final TextView countGoalOwn;

    @NonNull
    public final ImageView incidentCard;

    @NonNull
    public final ImageView incidentSubstitution;

    /**
     * countGoal and countGoalOwn are adjacent TextViews, so swapping them compiles but shows the
     * goal counts in the wrong places.
     */
    public PlayerDetailViewModel(@NonNull LinearLayout rootView, @NonNull TextView playerNumber, @NonNull TextView playerName, @NonNull ImageView incidentGoal, @NonNull TextView countGoal, @NonNull TextView countGoalOwn, @NonNull ImageView incidentCard, @NonNull ImageView incidentSubstitution) {
        this.rootView = rootView;
        this.playerNumber = playerNumber;
        this.playerName = playerName;
        this.incidentGoal = incidentGoal;
        this.countGoal = countGoal;
        this.countGoalOwn = countGoalOwn;
        this.incidentCard = incidentCard;
        this.incidentSubstitution = incidentSubstitution;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerDetailViewModel inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout cannot be attached anywhere. Under
        // LayoutInflater's rules, the root's layout_ attributes are then not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerDetailViewModel inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view manually, so that root is the row
        // itself and not the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.adapter_item_lineup_home, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null. The
            // one-argument overload passes false, which avoids this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerDetailViewModel bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and id is updated before each one. If both
        // incidentGoal and countGoal are absent, the break happens at incidentGoal, so only that
        // id appears in the message.
        missingId: {
            id = R.id.playerNumber;
            TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
            if (playerNumber == null) {
                break missingId;
            }

            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.incidentGoal;
            ImageView incidentGoal = ViewBindings.findChildViewById(rootView, id);
            if (incidentGoal == null) {
                break missingId;
            }

            id = R.id.countGoal;
            TextView countGoal = ViewBindings.findChildViewById(rootView, id);
            if (countGoal == null) {
                break missingId;
            }

            id = R.id.countGoalOwn;
            TextView countGoalOwn = ViewBindings.findChildViewById(rootView, id);
            if (countGoalOwn == null) {
                break missingId;
            }

            id = R.id.incidentCard;
            ImageView incidentCard = ViewBindings.findChildViewById(rootView, id);
            if (incidentCard == null) {
                break missingId;
            }

            id = R.id.incidentSubstitution;
            ImageView incidentSubstitution = ViewBindings.findChildViewById(rootView, id);
            if (incidentSubstitution == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException after all
            // seven lookups have succeeded.
            return new PlayerDetailViewModel((LinearLayout) rootView, playerNumber, playerName, incidentGoal, countGoal, countGoalOwn, incidentCard, incidentSubstitution);
        }
        // Reached only by a break, so id is always the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
