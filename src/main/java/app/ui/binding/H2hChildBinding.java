/*
 * Holds the already-found child views of one row layout: a RelativeLayout with home and away
 * icons, team names and scores, plus start, status and win texts. Nothing here searches for views.
 * A caller must find them and pass them to the constructor, and getRoot later hands back that same
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class H2hChildBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAwayIcon;

    @NonNull
    public final ImageView ivHomeIcon;

    @NonNull
    public final TextView tvAwayScore;

    @NonNull
    public final TextView tvAwayTeam;

    @NonNull
    public final TextView tvHomeScore;

    @NonNull
    public final TextView tvHomeTeam;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWin;

    /**
     * Arguments are positional, and the seven TextView parameters share one type. Swapping
     * tvHomeScore and tvAwayScore at a call site, for example, still compiles.
     */
    public H2hChildBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAwayIcon, @NonNull ImageView ivHomeIcon, @NonNull TextView tvAwayScore, @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam, @NonNull TextView tvStart, @NonNull TextView tvStatus, @NonNull TextView tvWin) {
        this.rootView = rootView;
        this.ivAwayIcon = ivAwayIcon;
        this.ivHomeIcon = ivHomeIcon;
        this.tvAwayScore = tvAwayScore;
        this.tvAwayTeam = tvAwayTeam;
        this.tvHomeScore = tvHomeScore;
        this.tvHomeTeam = tvHomeTeam;
        this.tvStart = tvStart;
        this.tvStatus = tvStatus;
        this.tvWin = tvWin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
