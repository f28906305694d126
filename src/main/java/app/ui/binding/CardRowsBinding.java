/*
 * Holds a card root and five row containers, each paired with a text view, so callers reach them
 * by field instead of searching the view tree. The constructor only stores the references it is
 * given and does no lookup or null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardRowsBinding implements ViewBinding {
  public final CardView root;

  public final LinearLayout row1;

  public final TextView row1Text;

  public final LinearLayout row2;

  public final TextView row2Text;

  public final LinearLayout row3;

  public final TextView row3Text;

  public final LinearLayout row4;

  public final TextView row4Text;

  public final LinearLayout row5;

  public final TextView row5Text;

  public CardRowsBinding(CardView rootView, LinearLayout row1,
      TextView row1Text, LinearLayout row2, TextView row2Text,
      LinearLayout row3, TextView row3Text, LinearLayout row4,
      TextView row4Text, LinearLayout row5, TextView row5Text) {
    this.root = rootView;
    this.row1 = row1;
    this.row1Text = row1Text;
    this.row2 = row2;
    this.row2Text = row2Text;
    this.row3 = row3;
    this.row3Text = row3Text;
    this.row4 = row4;
    this.row4Text = row4Text;
    this.row5 = row5;
    this.row5Text = row5Text;
  }

  /**
   * Returns the card passed in as rootView, which is the same reference as the public root field.
   */
  @Override
  public CardView getRoot() {
    return root;
  }
}
