/*
 * Holds two TextViews, an over group label and its runs-and-wickets text, under a LinearLayout
 * root. The constructor only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class OverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView overGroup;

    @NonNull
    public final TextView overRunAndWickets;

    /**
     * Both arguments are TextViews, so their order alone decides which field each one fills.
     */
    public OverBinding(@NonNull LinearLayout rootView, @NonNull TextView overGroup, @NonNull TextView overRunAndWickets) {
        this.rootView = rootView;
        this.overGroup = overGroup;
        this.overRunAndWickets = overRunAndWickets;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
