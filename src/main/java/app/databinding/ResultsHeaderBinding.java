/*
 * Holds the views of a results header: team names, scores, team images, a status text, a favourite
 * icon and a nested divider binding, plus an int kind. There is no bind method, so an instance
 * comes from the constructor, which stores each argument as given. Callers reach the views as
 * public fields; the root stays private.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class ResultsHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView awayScore;

    @NonNull
    public final TextView awayTeamName;

    /**
     * The divider is held as its own binding, so its views are reached through this field rather
     * than directly.
     */
    @NonNull
    public final AdapterComponentDividerBinding divider;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final TextView homeScore;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ImageView imageAwayTeam;

    @NonNull
    public final ImageView imageHomeTeam;

    @NonNull
    public final TextView textViewStatus;

    /**
     * Stored as given, with no range check.
     */
    public final int kind;

    public ResultsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView awayScore, @NonNull TextView awayTeamName, @NonNull AdapterComponentDividerBinding divider, @NonNull ImageView favouriteIcon, @NonNull TextView homeScore, @NonNull TextView homeTeamName, @NonNull ImageView imageAwayTeam, @NonNull ImageView imageHomeTeam, @NonNull TextView textViewStatus, int kind) {
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.divider = divider;
        this.favouriteIcon = favouriteIcon;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.imageAwayTeam = imageAwayTeam;
        this.imageHomeTeam = imageHomeTeam;
        this.textViewStatus = textViewStatus;
        this.kind = kind;
    }

    /**
     * rootView is private, so this is the only way to reach the FrameLayout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
