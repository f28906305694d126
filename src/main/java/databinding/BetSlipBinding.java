/*
 * Holds the views of a bet slip panel: a list, a progress bar, an empty-state text, close and
 * remove-all controls, a bet button with an image and provider name, and a total area. The class
 * has no bind or inflate method, so an instance comes from the constructor. The constructor stores
 * the eleven child views it is given alongside the LinearLayout root without looking any of them
 * up.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BetSlipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout betButton;

    @NonNull
    public final ImageView betImageView;

    @NonNull
    public final TextView betProviderName;

    @NonNull
    public final TextView betRemoveAll;

    @NonNull
    public final TextView betSum;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView emptyState;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView total;

    @NonNull
    public final LinearLayout totalLayout;

    public BetSlipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout betButton, @NonNull ImageView betImageView, @NonNull TextView betProviderName, @NonNull TextView betRemoveAll, @NonNull TextView betSum, @NonNull ImageView closeButton, @NonNull TextView emptyState, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView total, @NonNull LinearLayout totalLayout) {
        this.rootView = rootView;
        this.betButton = betButton;
        this.betImageView = betImageView;
        this.betProviderName = betProviderName;
        this.betRemoveAll = betRemoveAll;
        this.betSum = betSum;
        this.closeButton = closeButton;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.total = total;
        this.totalLayout = totalLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
