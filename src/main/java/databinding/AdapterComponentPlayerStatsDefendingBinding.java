/*
 * Holds references to a CardView and to five figures (clearances, defensive errors, interpreted
 * crosses, penalties conceded and tackles), each kept as a LinearLayout row plus a TextView value.
 * The constructor only stores views a caller has already found, and getRoot returns the card. No
 * lookup, inflation or check happens here.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AdapterComponentPlayerStatsDefendingBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which hands it out typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each figure has a row field and a value field, so a caller can hide a whole row or change
     * just its text.
     */
    @NonNull
    public final LinearLayout playerClearancesLayout;

    @NonNull
    public final TextView playerClearancesValue;

    @NonNull
    public final LinearLayout playerDefensiveErrorsLayout;

    @NonNull
    public final TextView playerDefensiveErrorsValue;

    @NonNull
    public final LinearLayout playerInterpretedCrossesLayout;

    @NonNull
    public final TextView playerInterpretedCrossesValue;

    @NonNull
    public final LinearLayout playerPenaltiesConcededLayout;

    @NonNull
    public final TextView playerPenaltiesConcededValue;

    @NonNull
    public final LinearLayout playerTacklesLayout;

    @NonNull
    public final TextView playerTacklesValue;

    public AdapterComponentPlayerStatsDefendingBinding(@NonNull CardView rootView, @NonNull LinearLayout playerClearancesLayout, @NonNull TextView playerClearancesValue, @NonNull LinearLayout playerDefensiveErrorsLayout, @NonNull TextView playerDefensiveErrorsValue, @NonNull LinearLayout playerInterpretedCrossesLayout, @NonNull TextView playerInterpretedCrossesValue, @NonNull LinearLayout playerPenaltiesConcededLayout, @NonNull TextView playerPenaltiesConcededValue, @NonNull LinearLayout playerTacklesLayout, @NonNull TextView playerTacklesValue) {
        this.rootView = rootView;
        this.playerClearancesLayout = playerClearancesLayout;
        this.playerClearancesValue = playerClearancesValue;
        this.playerDefensiveErrorsLayout = playerDefensiveErrorsLayout;
        this.playerDefensiveErrorsValue = playerDefensiveErrorsValue;
        this.playerInterpretedCrossesLayout = playerInterpretedCrossesLayout;
        this.playerInterpretedCrossesValue = playerInterpretedCrossesValue;
        this.playerPenaltiesConcededLayout = playerPenaltiesConcededLayout;
        this.playerPenaltiesConcededValue = playerPenaltiesConcededValue;
        this.playerTacklesLayout = playerTacklesLayout;
        this.playerTacklesValue = playerTacklesValue;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
