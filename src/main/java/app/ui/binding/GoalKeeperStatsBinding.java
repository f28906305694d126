/*
 * Holds a goalkeeper stats card with eight rows: clean sheets, clean sheets percent, goals
 * conceded, keeper saves, no conceding in row, saves per game, saves percentage and total shots
 * allowed. Each row is kept as a LinearLayout plus the TextView showing its value, so callers can
 * fill a value or hide the whole row. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class GoalKeeperStatsBinding implements ViewBinding {
    /**
     * Private, so the card is reached only through getRoot, typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout playerCleanSheetsLayout;

    @NonNull
    public final LinearLayout playerCleanSheetsPercentLayout;

    @NonNull
    public final TextView playerCleanSheetsPercentValue;

    @NonNull
    public final TextView playerCleanSheetsValue;

    @NonNull
    public final LinearLayout playerGoalConcededLayout;

    @NonNull
    public final TextView playerGoalConcededValue;

    @NonNull
    public final LinearLayout playerKeeperSavesLayout;

    @NonNull
    public final TextView playerKeeperSavesValue;

    @NonNull
    public final LinearLayout playerNoConcedingInRowLayout;

    @NonNull
    public final TextView playerNoConcedingInRowValue;

    @NonNull
    public final LinearLayout playerSavesPerGameLayout;

    @NonNull
    public final TextView playerSavesPerGameValue;

    @NonNull
    public final LinearLayout playerSavesPercentageLayout;

    @NonNull
    public final TextView playerSavesPercentageValue;

    @NonNull
    public final LinearLayout playerTotalShotsAllowedLayout;

    @NonNull
    public final TextView playerTotalShotsAllowedValue;

    /**
     * Parameters are in name order, not in row pairs: playerCleanSheetsLayout is followed by
     * playerCleanSheetsPercentLayout and playerCleanSheetsPercentValue, and only then by
     * playerCleanSheetsValue. Every layout is a LinearLayout and every value a TextView, so a
     * positional swap, such as the two clean sheet values, compiles and shows a count where a
     * percentage belongs.
     */
    public GoalKeeperStatsBinding(@NonNull CardView rootView, @NonNull LinearLayout playerCleanSheetsLayout, @NonNull LinearLayout playerCleanSheetsPercentLayout, @NonNull TextView playerCleanSheetsPercentValue, @NonNull TextView playerCleanSheetsValue, @NonNull LinearLayout playerGoalConcededLayout, @NonNull TextView playerGoalConcededValue, @NonNull LinearLayout playerKeeperSavesLayout, @NonNull TextView playerKeeperSavesValue, @NonNull LinearLayout playerNoConcedingInRowLayout, @NonNull TextView playerNoConcedingInRowValue, @NonNull LinearLayout playerSavesPerGameLayout, @NonNull TextView playerSavesPerGameValue, @NonNull LinearLayout playerSavesPercentageLayout, @NonNull TextView playerSavesPercentageValue, @NonNull LinearLayout playerTotalShotsAllowedLayout, @NonNull TextView playerTotalShotsAllowedValue) {
        this.rootView = rootView;
        // Assignments go by name, so each field gets the matching argument even though the
        // parameter list interleaves the clean sheet rows.
        this.playerCleanSheetsLayout = playerCleanSheetsLayout;
        this.playerCleanSheetsPercentLayout = playerCleanSheetsPercentLayout;
        this.playerCleanSheetsPercentValue = playerCleanSheetsPercentValue;
        this.playerCleanSheetsValue = playerCleanSheetsValue;
        this.playerGoalConcededLayout = playerGoalConcededLayout;
        this.playerGoalConcededValue = playerGoalConcededValue;
        this.playerKeeperSavesLayout = playerKeeperSavesLayout;
        this.playerKeeperSavesValue = playerKeeperSavesValue;
        this.playerNoConcedingInRowLayout = playerNoConcedingInRowLayout;
        this.playerNoConcedingInRowValue = playerNoConcedingInRowValue;
        this.playerSavesPerGameLayout = playerSavesPerGameLayout;
        this.playerSavesPerGameValue = playerSavesPerGameValue;
        this.playerSavesPercentageLayout = playerSavesPercentageLayout;
        this.playerSavesPercentageValue = playerSavesPercentageValue;
        this.playerTotalShotsAllowedLayout = playerTotalShotsAllowedLayout;
        this.playerTotalShotsAllowedValue = playerTotalShotsAllowedValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
