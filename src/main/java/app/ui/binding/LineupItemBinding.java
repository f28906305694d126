/*
 * Holds the views of one lineup row with a home player and an away player. For each side it keeps
 * a name, a number, goal and own-goal containers with their counts, and red, yellow, yellow-red
 * and substitution images. All twenty child views and the LinearLayout root arrive through the
 * constructor, which does no lookup or check. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LineupItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each goal marker is split into a RelativeLayout container, such as awayPlayerGoal, and a
     * TextView count, such as awayPlayerGoalCount, held as two separate fields.
     */
    @NonNull
    public final RelativeLayout awayPlayerGoal;

    @NonNull
    public final TextView awayPlayerGoalCount;

    @NonNull
    public final RelativeLayout awayPlayerGoalOwn;

    @NonNull
    public final TextView awayPlayerGoalOwnCount;

    @NonNull
    public final TextView awayPlayerName;

    @NonNull
    public final TextView awayPlayerNumber;

    @NonNull
    public final ImageView awayPlayerRedCard;

    @NonNull
    public final ImageView awayPlayerSubstitutionRed;

    @NonNull
    public final ImageView awayPlayerYellowCard;

    @NonNull
    public final ImageView awayPlayerYellowRedCard;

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
    public final ImageView homePlayerSubstitutionRed;

    @NonNull
    public final ImageView homePlayerYellowCard;

    @NonNull
    public final ImageView homePlayerYellowRedCard;

    /**
     * The constructor takes the ten away views first, then the ten home views in the same order.
     * Each home parameter shares its type with the away one ten places earlier, so passing the two
     * halves swapped compiles and puts home data into away views.
     */
    public LineupItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout awayPlayerGoal, @NonNull TextView awayPlayerGoalCount, @NonNull RelativeLayout awayPlayerGoalOwn, @NonNull TextView awayPlayerGoalOwnCount, @NonNull TextView awayPlayerName, @NonNull TextView awayPlayerNumber, @NonNull ImageView awayPlayerRedCard, @NonNull ImageView awayPlayerSubstitutionRed, @NonNull ImageView awayPlayerYellowCard, @NonNull ImageView awayPlayerYellowRedCard, @NonNull RelativeLayout homePlayerGoal, @NonNull TextView homePlayerGoalCount, @NonNull RelativeLayout homePlayerGoalOwn, @NonNull TextView homePlayerGoalOwnCount, @NonNull TextView homePlayerName, @NonNull TextView homePlayerNumber, @NonNull ImageView homePlayerRedCard, @NonNull ImageView homePlayerSubstitutionRed, @NonNull ImageView homePlayerYellowCard, @NonNull ImageView homePlayerYellowRedCard) {
        // @NonNull is a compile-time annotation only. The constructor stores a null argument as
        // given, and the first method call on that field then throws.
        this.rootView = rootView;
        this.awayPlayerGoal = awayPlayerGoal;
        this.awayPlayerGoalCount = awayPlayerGoalCount;
        this.awayPlayerGoalOwn = awayPlayerGoalOwn;
        this.awayPlayerGoalOwnCount = awayPlayerGoalOwnCount;
        this.awayPlayerName = awayPlayerName;
        this.awayPlayerNumber = awayPlayerNumber;
        this.awayPlayerRedCard = awayPlayerRedCard;
        this.awayPlayerSubstitutionRed = awayPlayerSubstitutionRed;
        this.awayPlayerYellowCard = awayPlayerYellowCard;
        this.awayPlayerYellowRedCard = awayPlayerYellowRedCard;
        this.homePlayerGoal = homePlayerGoal;
        this.homePlayerGoalCount = homePlayerGoalCount;
        this.homePlayerGoalOwn = homePlayerGoalOwn;
        this.homePlayerGoalOwnCount = homePlayerGoalOwnCount;
        this.homePlayerName = homePlayerName;
        this.homePlayerNumber = homePlayerNumber;
        this.homePlayerRedCard = homePlayerRedCard;
        this.homePlayerSubstitutionRed = homePlayerSubstitutionRed;
        this.homePlayerYellowCard = homePlayerYellowCard;
        this.homePlayerYellowRedCard = homePlayerYellowRedCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
