/*
 * Holds the views of a card that shows two teams: a CardView root, header names and images for
 * home and away, and a RecyclerView with a see-more text for each team. The class has no lookup of
 * its own. The constructor takes every view ready-made, and getRoot returns the CardView it was
 * given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LanteTixMarketsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView awayTeamRecyclerView;

    @NonNull
    public final TextView awayTeamSeeMore;

    @NonNull
    public final TextView headerAwayTeamName;

    @NonNull
    public final TextView headerHomeTeamName;

    @NonNull
    public final ImageView headerImageAwayTeam;

    @NonNull
    public final ImageView headerImageHomeTeam;

    @NonNull
    public final RecyclerView homeTeamRecyclerView;

    @NonNull
    public final TextView homeTeamSeeMore;

    /**
     * Parameters follow the fields' alphabetical order rather than grouping by team. Home and away
     * views of the same type sit close together, so a swapped argument still compiles and wires a
     * view to the wrong side.
     */
    public LanteTixMarketsBinding(@NonNull CardView rootView, @NonNull RecyclerView awayTeamRecyclerView, @NonNull TextView awayTeamSeeMore, @NonNull TextView headerAwayTeamName, @NonNull TextView headerHomeTeamName, @NonNull ImageView headerImageAwayTeam, @NonNull ImageView headerImageHomeTeam, @NonNull RecyclerView homeTeamRecyclerView, @NonNull TextView homeTeamSeeMore) {
        this.rootView = rootView;
        this.awayTeamRecyclerView = awayTeamRecyclerView;
        this.awayTeamSeeMore = awayTeamSeeMore;
        this.headerAwayTeamName = headerAwayTeamName;
        this.headerHomeTeamName = headerHomeTeamName;
        this.headerImageAwayTeam = headerImageAwayTeam;
        this.headerImageHomeTeam = headerImageHomeTeam;
        this.homeTeamRecyclerView = homeTeamRecyclerView;
        this.homeTeamSeeMore = homeTeamSeeMore;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
