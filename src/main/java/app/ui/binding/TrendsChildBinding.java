/*
 * Holds a row's LinearLayout root, a nested CompMatchBinding for odds, a TextView for the odds
 * text and an int kind, all passed to the constructor. There is no inflate or bind, so the caller
 * builds every part itself. getSecondary returns the same object as the odds field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import app.log.CompMatchBinding;

public final class TrendsChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CompMatchBinding odds;

    @NonNull
    public final TextView textOdds;

    /**
     * Stored as given and never read in this class; its meaning comes from the code that builds
     * and reads the binding.
     */
    public final int kind;

    public TrendsChildBinding(@NonNull LinearLayout rootView, @NonNull CompMatchBinding odds, @NonNull TextView textOdds, int kind) {
        this.rootView = rootView;
        this.odds = odds;
        this.textOdds = textOdds;
        this.kind = kind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The odds part, which the market adapter reads as secondary. */
    @NonNull
    public CompMatchBinding getSecondary() {
        return odds;
    }
}
