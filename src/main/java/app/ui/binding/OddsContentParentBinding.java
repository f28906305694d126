/*
 * Groups the views of an odds section behind one object: a title, a RecyclerView, home and away
 * bet-return texts, a bet-return row, a see-all row and a nested divider binding. getRoot returns
 * the outer LinearLayout. The class has no bind or inflate, so whoever builds it must find every
 * view first; the constructor only stores what it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class OddsContentParentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayBetReturn;

    @NonNull
    public final LinearLayout betReturn;

    /**
     * A whole nested binding rather than a view. Its own getRoot, not this class's, gives the
     * divider's root.
     */
    @NonNull
    public final AdapterComponentDividerBinding dividerBinding;

    @NonNull
    public final TextView homeBetReturn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout seeAllLayout;

    @NonNull
    public final TextView title;

    /**
     * Arguments are matched by position only. awayBetReturn, homeBetReturn and title are all
     * TextViews, so swapping two of them still compiles but fills the wrong fields.
     */
    public OddsContentParentBinding(@NonNull LinearLayout rootView, @NonNull TextView awayBetReturn, @NonNull LinearLayout betReturn, @NonNull AdapterComponentDividerBinding dividerBinding, @NonNull TextView homeBetReturn, @NonNull RecyclerView recyclerView, @NonNull LinearLayout seeAllLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.awayBetReturn = awayBetReturn;
        this.betReturn = betReturn;
        this.dividerBinding = dividerBinding;
        this.homeBetReturn = homeBetReturn;
        this.recyclerView = recyclerView;
        this.seeAllLayout = seeAllLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
