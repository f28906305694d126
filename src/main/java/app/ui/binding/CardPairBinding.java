/*
 * Groups a card root with a nested header binding, two standings-row bindings and a footer text;
 * the nested bindings are kept whole, so their views are reached through them.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {

    public final CardView card;

    public final CompHeaderBinding header;

    public final StandingsRowBinding firstTeam;

    /**
     * firstTeam and secondTeam share a type, so only the constructor's argument order decides
     * which row is which.
     */
    public final StandingsRowBinding secondTeam;

    public final TextView footer;

    public CardPairBinding(
            CardView card,
            CompHeaderBinding header,
            StandingsRowBinding firstTeam,
            StandingsRowBinding secondTeam,
            TextView footer) {
        this.card = card;
        this.header = header;
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
        this.footer = footer;
    }

    @Override
    public CardView getRoot() {
        return card;
    }
}
