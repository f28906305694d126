package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class CompHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView awayTeamRecyclerView;

    @NonNull
    public final View awayTeamSeeMore;

    @NonNull
    public final View callbacks;

    @NonNull
    public final View compMatch;

    @NonNull
    public final View compStage;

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
    public final View homeTeamSeeMore;

    @NonNull
    public final View rankingItemRoot;

    @NonNull
    public final View release;

    public CompHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView awayTeamRecyclerView, @NonNull View awayTeamSeeMore, @NonNull View callbacks, @NonNull View compMatch, @NonNull View compStage, @NonNull TextView headerAwayTeamName, @NonNull TextView headerHomeTeamName, @NonNull ImageView headerImageAwayTeam, @NonNull ImageView headerImageHomeTeam, @NonNull RecyclerView homeTeamRecyclerView, @NonNull View homeTeamSeeMore, @NonNull View rankingItemRoot, @NonNull View release) {
        this.rootView = rootView;
        this.awayTeamRecyclerView = awayTeamRecyclerView;
        this.awayTeamSeeMore = awayTeamSeeMore;
        this.callbacks = callbacks;
        this.compMatch = compMatch;
        this.compStage = compStage;
        this.headerAwayTeamName = headerAwayTeamName;
        this.headerHomeTeamName = headerHomeTeamName;
        this.headerImageAwayTeam = headerImageAwayTeam;
        this.headerImageHomeTeam = headerImageHomeTeam;
        this.homeTeamRecyclerView = homeTeamRecyclerView;
        this.homeTeamSeeMore = homeTeamSeeMore;
        this.rankingItemRoot = rankingItemRoot;
        this.release = release;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.awayTeamRecyclerView;
            RecyclerView awayTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.awayTeamSeeMore;
            View awayTeamSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamSeeMore == null) {
                break missingId;
            }

            id = R.id.callbacks;
            View callbacks = ViewBindings.findChildViewById(rootView, id);
            if (callbacks == null) {
                break missingId;
            }

            id = R.id.compMatch;
            View compMatch = ViewBindings.findChildViewById(rootView, id);
            if (compMatch == null) {
                break missingId;
            }

            id = R.id.compStage;
            View compStage = ViewBindings.findChildViewById(rootView, id);
            if (compStage == null) {
                break missingId;
            }

            id = R.id.headerAwayTeamName;
            TextView headerAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (headerAwayTeamName == null) {
                break missingId;
            }

            id = R.id.headerHomeTeamName;
            TextView headerHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (headerHomeTeamName == null) {
                break missingId;
            }

            id = R.id.headerImageAwayTeam;
            ImageView headerImageAwayTeam = ViewBindings.findChildViewById(rootView, id);
            if (headerImageAwayTeam == null) {
                break missingId;
            }

            id = R.id.headerImageHomeTeam;
            ImageView headerImageHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (headerImageHomeTeam == null) {
                break missingId;
            }

            id = R.id.homeTeamRecyclerView;
            RecyclerView homeTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.homeTeamSeeMore;
            View homeTeamSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamSeeMore == null) {
                break missingId;
            }

            id = R.id.rankingItemRoot;
            View rankingItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (rankingItemRoot == null) {
                break missingId;
            }

            id = R.id.release;
            View release = ViewBindings.findChildViewById(rootView, id);
            if (release == null) {
                break missingId;
            }

            return new CompHeaderBinding((LinearLayout) rootView, awayTeamRecyclerView, awayTeamSeeMore, callbacks, compMatch, compStage, headerAwayTeamName, headerHomeTeamName, headerImageAwayTeam, headerImageHomeTeam, homeTeamRecyclerView, homeTeamSeeMore, rankingItemRoot, release);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
