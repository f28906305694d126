package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.CompStageBinding;
import app.log.CompMatchBinding;
import com.betway.scores.android.R;

/**
 * Two bindings in one class: the standings header of comp_header, made by bind(), and the trends
 * card of adapter_item_betting_tools_trends_parent, whose fields its adapter sets one by one after
 * the no-argument constructor. callbacks is a value a caller stores here.
 */
public final class CompHeaderBinding implements ViewBinding {
    // Trends card.
    public CardView root;
    public RecyclerView awayTeamRecyclerView;
    public TextView awayTeamSeeMore;
    public CompMatchBinding compMatch;
    public CompStageBinding compStage;
    public TextView headerAwayTeamName;
    public TextView headerHomeTeamName;
    public ImageView headerImageAwayTeam;
    public ImageView headerImageHomeTeam;
    public RecyclerView homeTeamRecyclerView;
    public TextView homeTeamSeeMore;

    // Standings header.
    public View headerRoot;
    public TextView tvTitle;
    public TextView tvPoints;
    public TextView tvDraws;
    public TextView tvGoalDifference;
    public TextView tvPercentage;

    public Object callbacks;

    public CompHeaderBinding() {
    }

    /** The trends card's root, which its view holder holds. */
    public View getRankingItemRoot() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root != null ? root : headerRoot;
    }

    @NonNull
    public static CompHeaderBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.tvTitle, R.id.tvPoints, R.id.tvDraws, R.id.tvGoalDifference, R.id.tvPercentage};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        CompHeaderBinding b = new CompHeaderBinding();
        b.headerRoot = rootView;
        b.tvTitle = views[0];
        b.tvPoints = views[1];
        b.tvDraws = views[2];
        b.tvGoalDifference = views[3];
        b.tvPercentage = views[4];
        return b;
    }
}
