/*
 * Groups the views of a streaks card: home and away streak titles and values, plus three nested
 * bindings for a match row, odds and a CompStageBinding, so the card reuses the stage row's
 * fields. The constructor stores every argument as given, without checks.
 */
package app.focus;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.databinding.CompStageBinding;
import app.log.CompMatchBinding;
import app.ui.binding.BookmakerOddsBinding;

/**
 * The streaks card of adapter_item_betting_tools_streaks; StreaksAdapter looks up its views.
 */
public final class StreaksBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView awayTeamStreakTitle;

    @NonNull
    public final TextView awayTeamStreakValue;

    @NonNull
    public final CompMatchBinding compMatch;

    @NonNull
    public final BookmakerOddsBinding compOddsBellow;

    /**
     * Through compStage the card reaches the stage row's views, including its nullable
     * headerLayout and recyclerView.
     */
    @NonNull
    public final CompStageBinding compStage;

    @NonNull
    public final TextView homeTeamStreakTitle;

    @NonNull
    public final TextView homeTeamStreakValue;

    public StreaksBinding(@NonNull CardView rootView, @NonNull TextView awayTeamStreakTitle, @NonNull TextView awayTeamStreakValue, @NonNull CompMatchBinding compMatch, @NonNull BookmakerOddsBinding compOddsBellow, @NonNull CompStageBinding compStage, @NonNull TextView homeTeamStreakTitle, @NonNull TextView homeTeamStreakValue) {
        this.rootView = rootView;
        this.awayTeamStreakTitle = awayTeamStreakTitle;
        this.awayTeamStreakValue = awayTeamStreakValue;
        this.compMatch = compMatch;
        this.compOddsBellow = compOddsBellow;
        this.compStage = compStage;
        this.homeTeamStreakTitle = homeTeamStreakTitle;
        this.homeTeamStreakValue = homeTeamStreakValue;
    }

    /**
     * rootView is private, so the CardView is reached only through getRoot.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
