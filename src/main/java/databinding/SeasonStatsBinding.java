/*
 * Holds a season stats card's views: four progress rows, each its own nested binding, plus a
 * see-all layout, with the card as root. The constructor only stores references and runs no
 * lookup. The caller must therefore supply nested bindings that are already bound.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.TeamProgressBinding;

public final class SeasonStatsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TeamProgressBinding avgTotalGoalsInMatches;

    @NonNull
    public final TeamProgressBinding awayWin;

    @NonNull
    public final TeamProgressBinding bothTeamsScored;

    @NonNull
    public final TeamProgressBinding homeWin;

    @NonNull
    public final LinearLayout seeAllLayout;

    public SeasonStatsBinding(@NonNull CardView rootView, @NonNull TeamProgressBinding avgTotalGoalsInMatches, @NonNull TeamProgressBinding awayWin, @NonNull TeamProgressBinding bothTeamsScored, @NonNull TeamProgressBinding homeWin, @NonNull LinearLayout seeAllLayout) {
        this.rootView = rootView;
        this.avgTotalGoalsInMatches = avgTotalGoalsInMatches;
        this.awayWin = awayWin;
        this.bothTeamsScored = bothTeamsScored;
        this.homeWin = homeWin;
        this.seeAllLayout = seeAllLayout;
    }

    /**
     * Returns the card passed as rootView, not any of the progress rows or the see-all layout.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
