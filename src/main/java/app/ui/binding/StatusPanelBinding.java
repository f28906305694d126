package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * StatusPanelBinding
 *
 *
 * <p>Holds a status row, an error view and a swipe refresh part.</p>
 *
 */
public final class StatusPanelBinding implements ViewBinding {

    @NonNull
    public final StatusRowBinding statusRow;

    @NonNull
    public final ScoreHeaderBinding errorView;

    @NonNull
    public final ContentBinding2 swipeRefresh;

    private final RelativeLayout rootView;

    /** Constructor to bind each view to a field **/
    public StatusPanelBinding(@NonNull RelativeLayout rootView, @NonNull StatusRowBinding statusRow, @NonNull ScoreHeaderBinding errorView, @NonNull ContentBinding2 swipeRefresh) {
        this.rootView = rootView;
        this.statusRow = statusRow;
        this.errorView = errorView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
