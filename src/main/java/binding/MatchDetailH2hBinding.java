/*
 * Holds the views of the match_detail_h2h layout: a LinearLayout root with a list, a swipe-refresh
 * container, three switch labels and a compError child wrapped in a ScoreHeaderBinding. inflate
 * creates the layout and passes it to bind, which looks up the six children in turn and builds the
 * holder only when all are present.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.ui.binding.ScoreHeaderBinding;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betway.scores.android.R;

public final class MatchDetailH2hBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView switchH2H;

    @NonNull
    public final TextView switchTeamA;

    @NonNull
    public final TextView switchTeamB;

    /**
     * Unlike the other fields, this is a binding over the compError child, not a view itself.
     */
    @NonNull
    public final ScoreHeaderBinding compError;

    public MatchDetailH2hBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull TextView switchH2H, @NonNull TextView switchTeamA, @NonNull TextView switchTeamB, @NonNull ScoreHeaderBinding compError) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.switchH2H = switchH2H;
        this.switchTeamA = switchTeamA;
        this.switchTeamB = switchTeamB;
        this.compError = compError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchDetailH2hBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when asked, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.match_detail_h2h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MatchDetailH2hBinding bind(@NonNull View rootView) {
        // id holds the id last tried, so after a break the message names the first absent child,
        // checked in the order recyclerView, refresh, switchH2H, switchTeamA, switchTeamB,
        // compError.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.switchH2H;
            TextView switchH2H = ViewBindings.findChildViewById(rootView, id);
            if (switchH2H == null) {
                break missingId;
            }

            id = R.id.switchTeamA;
            TextView switchTeamA = ViewBindings.findChildViewById(rootView, id);
            if (switchTeamA == null) {
                break missingId;
            }

            id = R.id.switchTeamB;
            TextView switchTeamB = ViewBindings.findChildViewById(rootView, id);
            if (switchTeamB == null) {
                break missingId;
            }

            id = R.id.compError;
            // compError is first found as a plain View and only then bound, so a missing child is
            // reported here under its own id.
            View compErrorView = ViewBindings.findChildViewById(rootView, id);
            if (compErrorView == null) {
                break missingId;
            }
            ScoreHeaderBinding compError = ScoreHeaderBinding.bind(compErrorView);

            // The root must be a LinearLayout; any other type fails the cast with
            // ClassCastException.
            return new MatchDetailH2hBinding((LinearLayout) rootView, recyclerView, refresh, switchH2H, switchTeamA, switchTeamB, compError);
        }
        // For example, a layout lacking switchTeamA yields a message ending in id/switchTeamA.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
