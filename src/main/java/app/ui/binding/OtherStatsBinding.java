/*
 * Holds three player statistics (offsides, aerial challenges lost and aerial challenges won), each
 * as a pair of a row layout and its value TextView, inside a CardView root. Callers usually set a
 * value's text and show or hide its row together. Nothing is looked up here; the constructor only
 * stores views found elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class OtherStatsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Each Layout field is the row around the matching Value field. Hiding the layout also hides
     * its value.
     */
    @NonNull
    public final LinearLayout playerOffsidesLayout;

    @NonNull
    public final TextView playerOffsidesValue;

    @NonNull
    public final LinearLayout playerTotalAirChallengesLostLayout;

    @NonNull
    public final TextView playerTotalAirChallengesLostValue;

    @NonNull
    public final LinearLayout playerTotalAirChallengesWonLayout;

    @NonNull
    public final TextView playerTotalAirChallengesWonValue;

    /**
     * Parameters alternate between a row layout and its value text, in the order offsides, lost,
     * won. A caller must keep that interleaving, since neighbouring same-typed arguments would
     * still compile if swapped.
     */
    public OtherStatsBinding(@NonNull CardView rootView, @NonNull LinearLayout playerOffsidesLayout, @NonNull TextView playerOffsidesValue, @NonNull LinearLayout playerTotalAirChallengesLostLayout, @NonNull TextView playerTotalAirChallengesLostValue, @NonNull LinearLayout playerTotalAirChallengesWonLayout, @NonNull TextView playerTotalAirChallengesWonValue) {
        this.rootView = rootView;
        this.playerOffsidesLayout = playerOffsidesLayout;
        this.playerOffsidesValue = playerOffsidesValue;
        this.playerTotalAirChallengesLostLayout = playerTotalAirChallengesLostLayout;
        this.playerTotalAirChallengesLostValue = playerTotalAirChallengesLostValue;
        this.playerTotalAirChallengesWonLayout = playerTotalAirChallengesWonLayout;
        this.playerTotalAirChallengesWonValue = playerTotalAirChallengesWonValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
