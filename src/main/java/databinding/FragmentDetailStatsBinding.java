/*
 * Holds direct references to a stats screen's views: a relative-layout root, a button row, a list,
 * a pull-to-refresh container and two switch texts. The constructor only stores what it is given.
 * It looks nothing up and checks nothing, so the caller must pass views that belong together.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDetailStatsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView switchMatch;

    @NonNull
    public final TextView switchSeason;

    public FragmentDetailStatsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttons, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull TextView switchMatch, @NonNull TextView switchSeason) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.switchMatch = switchMatch;
        this.switchSeason = switchSeason;
    }

    /**
     * Returns the root passed to the constructor; this is the view a caller attaches or returns as
     * the screen's content.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
