/*
 * Groups the views of a two-team score row: two team name texts, three image views, and fourteen
 * nested SetScoreBinding objects, seven for each team. The class has no inflate or bind, so
 * whoever creates it must find every view and pass it to the constructor. getRoot returns the
 * LinearLayout given there.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TopDrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayTeamName;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ImageView moveLeftTop;

    @NonNull
    public final ImageView moveRightTopOne;

    @NonNull
    public final ImageView moveRightTopTwo;

    /**
     * First team's seven score slots, Event1 to Event7. Each slot is a nested SetScoreBinding for
     * an included block, not a plain view.
     */
    @NonNull
    public final SetScoreBinding scoreTeam1Event1;

    @NonNull
    public final SetScoreBinding scoreTeam1Event2;

    @NonNull
    public final SetScoreBinding scoreTeam1Event3;

    @NonNull
    public final SetScoreBinding scoreTeam1Event4;

    @NonNull
    public final SetScoreBinding scoreTeam1Event5;

    @NonNull
    public final SetScoreBinding scoreTeam1Event6;

    @NonNull
    public final SetScoreBinding scoreTeam1Event7;

    /**
     * Second team's seven slots, paired with the first team's by the same number.
     */
    @NonNull
    public final SetScoreBinding scoreTeam2Event1;

    @NonNull
    public final SetScoreBinding scoreTeam2Event2;

    @NonNull
    public final SetScoreBinding scoreTeam2Event3;

    @NonNull
    public final SetScoreBinding scoreTeam2Event4;

    @NonNull
    public final SetScoreBinding scoreTeam2Event5;

    @NonNull
    public final SetScoreBinding scoreTeam2Event6;

    @NonNull
    public final SetScoreBinding scoreTeam2Event7;

    public TopDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView awayTeamName, @NonNull TextView homeTeamName, @NonNull ImageView moveLeftTop, @NonNull ImageView moveRightTopOne, @NonNull ImageView moveRightTopTwo, @NonNull SetScoreBinding scoreTeam1Event1, @NonNull SetScoreBinding scoreTeam1Event2, @NonNull SetScoreBinding scoreTeam1Event3, @NonNull SetScoreBinding scoreTeam1Event4, @NonNull SetScoreBinding scoreTeam1Event5, @NonNull SetScoreBinding scoreTeam1Event6, @NonNull SetScoreBinding scoreTeam1Event7, @NonNull SetScoreBinding scoreTeam2Event1, @NonNull SetScoreBinding scoreTeam2Event2, @NonNull SetScoreBinding scoreTeam2Event3, @NonNull SetScoreBinding scoreTeam2Event4, @NonNull SetScoreBinding scoreTeam2Event5, @NonNull SetScoreBinding scoreTeam2Event6, @NonNull SetScoreBinding scoreTeam2Event7) {
        this.rootView = rootView;
        this.awayTeamName = awayTeamName;
        this.homeTeamName = homeTeamName;
        this.moveLeftTop = moveLeftTop;
        this.moveRightTopOne = moveRightTopOne;
        this.moveRightTopTwo = moveRightTopTwo;
        this.scoreTeam1Event1 = scoreTeam1Event1;
        this.scoreTeam1Event2 = scoreTeam1Event2;
        this.scoreTeam1Event3 = scoreTeam1Event3;
        this.scoreTeam1Event4 = scoreTeam1Event4;
        this.scoreTeam1Event5 = scoreTeam1Event5;
        this.scoreTeam1Event6 = scoreTeam1Event6;
        this.scoreTeam1Event7 = scoreTeam1Event7;
        this.scoreTeam2Event1 = scoreTeam2Event1;
        this.scoreTeam2Event2 = scoreTeam2Event2;
        this.scoreTeam2Event3 = scoreTeam2Event3;
        this.scoreTeam2Event4 = scoreTeam2Event4;
        this.scoreTeam2Event5 = scoreTeam2Event5;
        this.scoreTeam2Event6 = scoreTeam2Event6;
        this.scoreTeam2Event7 = scoreTeam2Event7;
    }

    /**
     * Returns only the root given to the constructor; the nested score bindings are reached
     * through their own fields.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
