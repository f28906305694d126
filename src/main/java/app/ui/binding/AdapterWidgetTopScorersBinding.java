/*
 * Inflates and binds a top-scorers widget with five fixed player slots and a see-all row. inflate
 * builds the layout, and bind looks up twenty-six child views by ID in slot order. Each slot is a
 * container View plus goals, icon, name and ranking, and the constructor stores them all with the
 * root LinearLayout. Any missing ID stops bind at once with a NullPointerException naming that ID,
 * so the layout must keep all five slots even when fewer scorers exist.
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

public final class AdapterWidgetTopScorersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * player1 through player5 are typed as plain View, so only View methods apply to them without
     * a cast. Each slot's text and image children have their own fields.
     */
    @NonNull
    public final View player1;

    @NonNull
    public final TextView player1Goals;

    @NonNull
    public final ImageView player1Icon;

    @NonNull
    public final TextView player1Name;

    @NonNull
    public final TextView player1Ranking;

    @NonNull
    public final View player2;

    @NonNull
    public final TextView player2Goals;

    @NonNull
    public final ImageView player2Icon;

    @NonNull
    public final TextView player2Name;

    @NonNull
    public final TextView player2Ranking;

    @NonNull
    public final View player3;

    @NonNull
    public final TextView player3Goals;

    @NonNull
    public final ImageView player3Icon;

    @NonNull
    public final TextView player3Name;

    @NonNull
    public final TextView player3Ranking;

    @NonNull
    public final View player4;

    @NonNull
    public final TextView player4Goals;

    @NonNull
    public final ImageView player4Icon;

    @NonNull
    public final TextView player4Name;

    @NonNull
    public final TextView player4Ranking;

    @NonNull
    public final View player5;

    @NonNull
    public final TextView player5Goals;

    @NonNull
    public final ImageView player5Icon;

    @NonNull
    public final TextView player5Name;

    @NonNull
    public final TextView player5Ranking;

    /**
     * seeAllLayout is the only field outside the five slots and is looked up last in bind.
     */
    @NonNull
    public final LinearLayout seeAllLayout;

    /**
     * Takes twenty-seven arguments in slot order, five per slot, then seeAllLayout. Many share the
     * TextView type, so a swapped pair compiles and binds the wrong cell.
     */
    public AdapterWidgetTopScorersBinding(@NonNull LinearLayout rootView, @NonNull View player1, @NonNull TextView player1Goals, @NonNull ImageView player1Icon, @NonNull TextView player1Name, @NonNull TextView player1Ranking, @NonNull View player2, @NonNull TextView player2Goals, @NonNull ImageView player2Icon, @NonNull TextView player2Name, @NonNull TextView player2Ranking, @NonNull View player3, @NonNull TextView player3Goals, @NonNull ImageView player3Icon, @NonNull TextView player3Name, @NonNull TextView player3Ranking, @NonNull View player4, @NonNull TextView player4Goals, @NonNull ImageView player4Icon, @NonNull TextView player4Name, @NonNull TextView player4Ranking, @NonNull View player5, @NonNull TextView player5Goals, @NonNull ImageView player5Icon, @NonNull TextView player5Name, @NonNull TextView player5Ranking, @NonNull LinearLayout seeAllLayout) {
        this.rootView = rootView;
        this.player1 = player1;
        this.player1Goals = player1Goals;
        this.player1Icon = player1Icon;
        this.player1Name = player1Name;
        this.player1Ranking = player1Ranking;
        this.player2 = player2;
        this.player2Goals = player2Goals;
        this.player2Icon = player2Icon;
        this.player2Name = player2Name;
        this.player2Ranking = player2Ranking;
        this.player3 = player3;
        this.player3Goals = player3Goals;
        this.player3Icon = player3Icon;
        this.player3Name = player3Name;
        this.player3Ranking = player3Ranking;
        this.player4 = player4;
        this.player4Goals = player4Goals;
        this.player4Icon = player4Icon;
        this.player4Name = player4Name;
        this.player4Ranking = player4Ranking;
        this.player5 = player5;
        this.player5Goals = player5Goals;
        this.player5Icon = player5Icon;
        this.player5Name = player5Name;
        this.player5Ranking = player5Ranking;
        this.seeAllLayout = seeAllLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false and then calling addView by hand means bind always works
     * on the inflated root, never on the parent. If attachToParent is true, parent must not be
     * null or addView throws. The returned binding is the same whether or not the root was
     * attached.
     */
    @NonNull
    public static AdapterWidgetTopScorersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_widget_top_scorers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each view with ViewBindings.findChildViewById under rootView, in the same order as
     * the fields. It returns only when all twenty-six are found.
     */
    @NonNull
    public static AdapterWidgetTopScorersBinding bind(@NonNull View rootView) {
        // id always holds the ID of the current lookup, so after a break it names the view that
        // failed.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the exception. The label shares its name with the local string declared after it, which
        // Java allows because labels and variables live in separate namespaces.
        missingId: {
            // Slot 1 looks up the container, then goals, icon, name and ranking; slots 2 to 5
            // repeat this pattern.
            id = R.id.player1;
            View player1 = ViewBindings.findChildViewById(rootView, id);
            if (player1 == null) {
                break missingId;
            }

            id = R.id.player1Goals;
            TextView player1Goals = ViewBindings.findChildViewById(rootView, id);
            if (player1Goals == null) {
                break missingId;
            }

            // The icon is typed ImageView. If the view with this ID is some other type, the
            // assignment from the generic lookup fails with a ClassCastException before the null
            // check is reached.
            id = R.id.player1Icon;
            ImageView player1Icon = ViewBindings.findChildViewById(rootView, id);
            if (player1Icon == null) {
                break missingId;
            }

            id = R.id.player1Name;
            TextView player1Name = ViewBindings.findChildViewById(rootView, id);
            if (player1Name == null) {
                break missingId;
            }

            id = R.id.player1Ranking;
            TextView player1Ranking = ViewBindings.findChildViewById(rootView, id);
            if (player1Ranking == null) {
                break missingId;
            }

            // Slot 2 starts here; a failure anywhere from here on means slot 1 was found complete.
            id = R.id.player2;
            View player2 = ViewBindings.findChildViewById(rootView, id);
            if (player2 == null) {
                break missingId;
            }

            id = R.id.player2Goals;
            TextView player2Goals = ViewBindings.findChildViewById(rootView, id);
            if (player2Goals == null) {
                break missingId;
            }

            id = R.id.player2Icon;
            ImageView player2Icon = ViewBindings.findChildViewById(rootView, id);
            if (player2Icon == null) {
                break missingId;
            }

            id = R.id.player2Name;
            TextView player2Name = ViewBindings.findChildViewById(rootView, id);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.player2Ranking;
            TextView player2Ranking = ViewBindings.findChildViewById(rootView, id);
            if (player2Ranking == null) {
                break missingId;
            }

            // Slot 3 repeats the same five lookups.
            id = R.id.player3;
            View player3 = ViewBindings.findChildViewById(rootView, id);
            if (player3 == null) {
                break missingId;
            }

            id = R.id.player3Goals;
            TextView player3Goals = ViewBindings.findChildViewById(rootView, id);
            if (player3Goals == null) {
                break missingId;
            }

            id = R.id.player3Icon;
            ImageView player3Icon = ViewBindings.findChildViewById(rootView, id);
            if (player3Icon == null) {
                break missingId;
            }

            id = R.id.player3Name;
            TextView player3Name = ViewBindings.findChildViewById(rootView, id);
            if (player3Name == null) {
                break missingId;
            }

            id = R.id.player3Ranking;
            TextView player3Ranking = ViewBindings.findChildViewById(rootView, id);
            if (player3Ranking == null) {
                break missingId;
            }

            // Slot 4 follows the same pattern: container, goals, icon, name, ranking.
            id = R.id.player4;
            View player4 = ViewBindings.findChildViewById(rootView, id);
            if (player4 == null) {
                break missingId;
            }

            id = R.id.player4Goals;
            TextView player4Goals = ViewBindings.findChildViewById(rootView, id);
            if (player4Goals == null) {
                break missingId;
            }

            id = R.id.player4Icon;
            ImageView player4Icon = ViewBindings.findChildViewById(rootView, id);
            if (player4Icon == null) {
                break missingId;
            }

            id = R.id.player4Name;
            TextView player4Name = ViewBindings.findChildViewById(rootView, id);
            if (player4Name == null) {
                break missingId;
            }

            id = R.id.player4Ranking;
            TextView player4Ranking = ViewBindings.findChildViewById(rootView, id);
            if (player4Ranking == null) {
                break missingId;
            }

            // Slot 5 is the last player slot. bind reads no sixth slot, so any extra slot in the
            // layout stays unbound.
            id = R.id.player5;
            View player5 = ViewBindings.findChildViewById(rootView, id);
            if (player5 == null) {
                break missingId;
            }

            id = R.id.player5Goals;
            TextView player5Goals = ViewBindings.findChildViewById(rootView, id);
            if (player5Goals == null) {
                break missingId;
            }

            id = R.id.player5Icon;
            ImageView player5Icon = ViewBindings.findChildViewById(rootView, id);
            if (player5Icon == null) {
                break missingId;
            }

            id = R.id.player5Name;
            TextView player5Name = ViewBindings.findChildViewById(rootView, id);
            if (player5Name == null) {
                break missingId;
            }

            id = R.id.player5Ranking;
            TextView player5Ranking = ViewBindings.findChildViewById(rootView, id);
            if (player5Ranking == null) {
                break missingId;
            }

            // seeAllLayout is typed LinearLayout, unlike the View containers, so changing it to
            // another view group type in the layout breaks this lookup's cast.
            id = R.id.seeAllLayout;
            LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
            if (seeAllLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The cast requires the root to be a
            // LinearLayout.
            return new AdapterWidgetTopScorersBinding((LinearLayout) rootView, player1, player1Goals, player1Icon, player1Name, player1Ranking, player2, player2Goals, player2Icon, player2Name, player2Ranking, player3, player3Goals, player3Icon, player3Name, player3Ranking, player4, player4Goals, player4Icon, player4Name, player4Ranking, player5, player5Goals, player5Icon, player5Name, player5Ranking, seeAllLayout);
        }
        // For example, if player3Icon is missing, id is R.id.player3Icon and getResourceName gives
        // a name of the form package:id/player3Icon, which ends the exception message.
        // getResourceName throws NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
