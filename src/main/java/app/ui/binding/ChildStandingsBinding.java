/*
 * Holds typed references for a standings screen whose root is a SwipeRefreshLayout. It covers a
 * legend card and list, the standings list, a footer list, two button rows and a nested
 * ScoreHeaderBinding named loading. It also holds eight text views named for home, away, total,
 * form, league, conference and two divisions. All eighteen parts come through the constructor and
 * are stored as final fields, and getRoot returns the swipe root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ChildStandingsBinding implements ViewBinding {
    /**
     * rootView and srlStandings are both SwipeRefreshLayout fields filled by separate constructor
     * arguments. The class does not check whether they are the same object.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final CardView cardViewLegends;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView footerSpanishRecyclerView;

    @NonNull
    public final LinearLayout level2Buttons;

    @NonNull
    public final LinearLayout llLevel1;

    /**
     * loading is a whole nested binding, not a single view.
     */
    @NonNull
    public final ScoreHeaderBinding loading;

    @NonNull
    public final SwipeRefreshLayout srlStandings;

    @NonNull
    public final RecyclerView rvLegends;

    @NonNull
    public final RecyclerView rvStandings;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvConference;

    @NonNull
    public final TextView tvDivisionFirst;

    @NonNull
    public final TextView tvDivisionSecond;

    @NonNull
    public final TextView tvForm;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvLeague;

    @NonNull
    public final TextView tvTotal;

    /**
     * Takes eighteen arguments, with runs of same-typed RecyclerViews and TextViews, so their
     * order must match the field list exactly.
     */
    public ChildStandingsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull CardView cardViewLegends, @NonNull LinearLayout content, @NonNull RecyclerView footerSpanishRecyclerView, @NonNull LinearLayout level2Buttons, @NonNull LinearLayout llLevel1, @NonNull ScoreHeaderBinding loading, @NonNull SwipeRefreshLayout srlStandings, @NonNull RecyclerView rvLegends, @NonNull RecyclerView rvStandings, @NonNull TextView tvAway, @NonNull TextView tvConference, @NonNull TextView tvDivisionFirst, @NonNull TextView tvDivisionSecond, @NonNull TextView tvForm, @NonNull TextView tvHome, @NonNull TextView tvLeague, @NonNull TextView tvTotal) {
        this.rootView = rootView;
        this.cardViewLegends = cardViewLegends;
        this.content = content;
        this.footerSpanishRecyclerView = footerSpanishRecyclerView;
        this.level2Buttons = level2Buttons;
        this.llLevel1 = llLevel1;
        this.loading = loading;
        this.srlStandings = srlStandings;
        this.rvLegends = rvLegends;
        this.rvStandings = rvStandings;
        this.tvAway = tvAway;
        this.tvConference = tvConference;
        this.tvDivisionFirst = tvDivisionFirst;
        this.tvDivisionSecond = tvDivisionSecond;
        this.tvForm = tvForm;
        this.tvHome = tvHome;
        this.tvLeague = tvLeague;
        this.tvTotal = tvTotal;
    }

    /**
     * The return type is narrowed to SwipeRefreshLayout, so callers can use its refresh methods
     * without a cast.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

}
