/*
 * Holds a discipline card with two rows, red cards and yellow cards. Each row is kept as a
 * LinearLayout plus the TextView showing its count, so callers can fill the value or hide the
 * whole row. getRoot returns the card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DisciplineStatsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout playerRedCardsLayout;

    @NonNull
    public final TextView playerRedCardsValue;

    @NonNull
    public final LinearLayout playerYellowCardsLayout;

    @NonNull
    public final TextView playerYellowCardsValue;

    /**
     * Red comes before yellow in the parameter list, and both pairs share types, so swapped
     * arguments compile without error.
     */
    public DisciplineStatsBinding(@NonNull CardView rootView, @NonNull LinearLayout playerRedCardsLayout, @NonNull TextView playerRedCardsValue, @NonNull LinearLayout playerYellowCardsLayout, @NonNull TextView playerYellowCardsValue) {
        this.rootView = rootView;
        this.playerRedCardsLayout = playerRedCardsLayout;
        this.playerRedCardsValue = playerRedCardsValue;
        this.playerYellowCardsLayout = playerYellowCardsLayout;
        this.playerYellowCardsValue = playerYellowCardsValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
