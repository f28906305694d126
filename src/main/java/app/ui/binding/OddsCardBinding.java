/*
 * Holds a card that contains two nested match bindings, one for away odds and one for home odds,
 * plus a label text. The card is the root. The constructor takes away before home, so swapped
 * arguments would swap the two sides.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.log.CompMatchBinding;

public final class OddsCardBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final CompMatchBinding awayOdds;

  public final CompMatchBinding homeOdds;

  public final TextView oddsLabel;

  public OddsCardBinding(CardView rootView, CompMatchBinding away, CompMatchBinding home,
      TextView oddsLabel) {
    this.rootView = rootView;
    this.awayOdds = away;
    this.homeOdds = home;
    this.oddsLabel = oddsLabel;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
