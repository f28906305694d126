/*
 * Holds a stats screen built on a RelativeLayout: a main title, separate home and away titles, and
 * a RecyclerView list next to a SwipeRefreshLayout named refresh. The constructor stores each
 * argument in the field of the same name, and getRoot returns the private root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailStatsByScopeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleAway;

    @NonNull
    public final TextView titleHome;

    /**
     * The three TextViews come in the order title, titleAway, titleHome, with away before home.
     */
    public DetailStatsByScopeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull TextView title, @NonNull TextView titleAway, @NonNull TextView titleHome) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.title = title;
        this.titleAway = titleAway;
        this.titleHome = titleHome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
