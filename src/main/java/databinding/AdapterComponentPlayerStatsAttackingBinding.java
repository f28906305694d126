/*
 * Holds a CardView root and, for each attacking statistic, a LinearLayout row paired with a
 * TextView named for its value, eighteen pairs in all. The public constructor is the only way to
 * create an instance; it stores the given views, each row and value is reached through a public
 * final field, and getRoot returns the card. No view is looked up or checked here.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AdapterComponentPlayerStatsAttackingBinding implements ViewBinding {
    /**
     * The root is a CardView rather than a LinearLayout, so getRoot's return type is CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Fields are declared alphabetically by name, and most Layout fields sit right before their
     * Value field. Alphabetical order separates the goals and shots pairs.
     */
    @NonNull
    public final LinearLayout playerAssistsLayout;

    /**
     * Keeping the row LinearLayout separate from its value TextView lets a statistic's whole row
     * be shown or hidden while its text is updated on its own.
     */
    @NonNull
    public final TextView playerAssistsValue;

    @NonNull
    public final LinearLayout playerBlockedShotsLayout;

    @NonNull
    public final TextView playerBlockedShotsValue;

    @NonNull
    public final LinearLayout playerCrossesLayout;

    /**
     * This field is named playerCrossesalue, and code that reads the crosses value must use that
     * exact name.
     */
    @NonNull
    public final TextView playerCrossesalue;

    @NonNull
    public final LinearLayout playerGoalsAsSubstituteLayout;

    @NonNull
    public final TextView playerGoalsAsSubstituteValue;

    @NonNull
    public final LinearLayout playerGoalsFromInsideBoxLayout;

    @NonNull
    public final TextView playerGoalsFromInsideBoxValue;

    @NonNull
    public final LinearLayout playerGoalsFromOutsideBoxLayout;

    @NonNull
    public final TextView playerGoalsFromOutsideBoxValue;

    /**
     * playerGoalsLayout pairs with playerGoalsValue, which is declared after the goals-per-match
     * pair.
     */
    @NonNull
    public final LinearLayout playerGoalsLayout;

    @NonNull
    public final LinearLayout playerGoalsScoredPerMatchLayout;

    @NonNull
    public final TextView playerGoalsScoredPerMatchValue;

    @NonNull
    public final TextView playerGoalsValue;

    @NonNull
    public final LinearLayout playerHeadedGoalsLayout;

    @NonNull
    public final TextView playerHeadedGoalsValue;

    @NonNull
    public final LinearLayout playerHitWoodworkLayout;

    @NonNull
    public final TextView playerHitWoodworkValue;

    @NonNull
    public final LinearLayout playerKeyPassesLayout;

    @NonNull
    public final TextView playerKeyPassesValue;

    /**
     * No statistic is computed in this class, including the per-goal and per-match ones; their
     * TextViews only hold whatever text callers set.
     */
    @NonNull
    public final LinearLayout playerMinutesPerGoalLayout;

    @NonNull
    public final TextView playerMinutesPerGoalValue;

    @NonNull
    public final LinearLayout playerPenaltiesMissedLayout;

    @NonNull
    public final TextView playerPenaltiesMissedValue;

    /**
     * Penalties scored and penalties missed are separate rows, each with its own layout and value
     * view.
     */
    @NonNull
    public final LinearLayout playerPenaltiesScoredLayout;

    @NonNull
    public final TextView playerPenaltiesScoredValue;

    @NonNull
    public final LinearLayout playerPercentageOfTeamGoalsScoredLayout;

    @NonNull
    public final TextView playerPercentageOfTeamGoalsScoredValue;

    /**
     * Likewise, playerShotsLayout pairs with playerShotsValue, which is declared after the
     * shots-per-goal pair.
     */
    @NonNull
    public final LinearLayout playerShotsLayout;

    @NonNull
    public final LinearLayout playerShotsPerGoalLayout;

    @NonNull
    public final TextView playerShotsPerGoalValue;

    @NonNull
    public final TextView playerShotsValue;

    @NonNull
    public final LinearLayout playerSuccessfulCrossesLayout;

    @NonNull
    public final TextView playerSuccessfulCrossesValue;

    /**
     * The parameters arrive in the same alphabetical order as the fields and are assigned one to
     * one. Two TextViews swapped in a call would compile and bind the wrong values, so call sites
     * must follow this order exactly.
     */
    public AdapterComponentPlayerStatsAttackingBinding(@NonNull CardView rootView, @NonNull LinearLayout playerAssistsLayout, @NonNull TextView playerAssistsValue, @NonNull LinearLayout playerBlockedShotsLayout, @NonNull TextView playerBlockedShotsValue, @NonNull LinearLayout playerCrossesLayout, @NonNull TextView playerCrossesalue, @NonNull LinearLayout playerGoalsAsSubstituteLayout, @NonNull TextView playerGoalsAsSubstituteValue, @NonNull LinearLayout playerGoalsFromInsideBoxLayout, @NonNull TextView playerGoalsFromInsideBoxValue, @NonNull LinearLayout playerGoalsFromOutsideBoxLayout, @NonNull TextView playerGoalsFromOutsideBoxValue, @NonNull LinearLayout playerGoalsLayout, @NonNull LinearLayout playerGoalsScoredPerMatchLayout, @NonNull TextView playerGoalsScoredPerMatchValue, @NonNull TextView playerGoalsValue, @NonNull LinearLayout playerHeadedGoalsLayout, @NonNull TextView playerHeadedGoalsValue, @NonNull LinearLayout playerHitWoodworkLayout, @NonNull TextView playerHitWoodworkValue, @NonNull LinearLayout playerKeyPassesLayout, @NonNull TextView playerKeyPassesValue, @NonNull LinearLayout playerMinutesPerGoalLayout, @NonNull TextView playerMinutesPerGoalValue, @NonNull LinearLayout playerPenaltiesMissedLayout, @NonNull TextView playerPenaltiesMissedValue, @NonNull LinearLayout playerPenaltiesScoredLayout, @NonNull TextView playerPenaltiesScoredValue, @NonNull LinearLayout playerPercentageOfTeamGoalsScoredLayout, @NonNull TextView playerPercentageOfTeamGoalsScoredValue, @NonNull LinearLayout playerShotsLayout, @NonNull LinearLayout playerShotsPerGoalLayout, @NonNull TextView playerShotsPerGoalValue, @NonNull TextView playerShotsValue, @NonNull LinearLayout playerSuccessfulCrossesLayout, @NonNull TextView playerSuccessfulCrossesValue) {
        // This is assignment only: no view is looked up, checked or cast, so the caller must pass
        // the view that matches each field.
        this.rootView = rootView;
        this.playerAssistsLayout = playerAssistsLayout;
        this.playerAssistsValue = playerAssistsValue;
        this.playerBlockedShotsLayout = playerBlockedShotsLayout;
        this.playerBlockedShotsValue = playerBlockedShotsValue;
        this.playerCrossesLayout = playerCrossesLayout;
        this.playerCrossesalue = playerCrossesalue;
        this.playerGoalsAsSubstituteLayout = playerGoalsAsSubstituteLayout;
        this.playerGoalsAsSubstituteValue = playerGoalsAsSubstituteValue;
        this.playerGoalsFromInsideBoxLayout = playerGoalsFromInsideBoxLayout;
        this.playerGoalsFromInsideBoxValue = playerGoalsFromInsideBoxValue;
        this.playerGoalsFromOutsideBoxLayout = playerGoalsFromOutsideBoxLayout;
        this.playerGoalsFromOutsideBoxValue = playerGoalsFromOutsideBoxValue;
        this.playerGoalsLayout = playerGoalsLayout;
        this.playerGoalsScoredPerMatchLayout = playerGoalsScoredPerMatchLayout;
        this.playerGoalsScoredPerMatchValue = playerGoalsScoredPerMatchValue;
        this.playerGoalsValue = playerGoalsValue;
        this.playerHeadedGoalsLayout = playerHeadedGoalsLayout;
        this.playerHeadedGoalsValue = playerHeadedGoalsValue;
        this.playerHitWoodworkLayout = playerHitWoodworkLayout;
        this.playerHitWoodworkValue = playerHitWoodworkValue;
        this.playerKeyPassesLayout = playerKeyPassesLayout;
        this.playerKeyPassesValue = playerKeyPassesValue;
        this.playerMinutesPerGoalLayout = playerMinutesPerGoalLayout;
        this.playerMinutesPerGoalValue = playerMinutesPerGoalValue;
        this.playerPenaltiesMissedLayout = playerPenaltiesMissedLayout;
        this.playerPenaltiesMissedValue = playerPenaltiesMissedValue;
        this.playerPenaltiesScoredLayout = playerPenaltiesScoredLayout;
        this.playerPenaltiesScoredValue = playerPenaltiesScoredValue;
        this.playerPercentageOfTeamGoalsScoredLayout = playerPercentageOfTeamGoalsScoredLayout;
        this.playerPercentageOfTeamGoalsScoredValue = playerPercentageOfTeamGoalsScoredValue;
        this.playerShotsLayout = playerShotsLayout;
        this.playerShotsPerGoalLayout = playerShotsPerGoalLayout;
        this.playerShotsPerGoalValue = playerShotsPerGoalValue;
        this.playerShotsValue = playerShotsValue;
        this.playerSuccessfulCrossesLayout = playerSuccessfulCrossesLayout;
        this.playerSuccessfulCrossesValue = playerSuccessfulCrossesValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same instance on every call, since the root is final and set once in the
        // constructor.
        return rootView;
    }

}
