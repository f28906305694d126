/*
 * Holds a card root and eighteen row containers with their text views. It has the same shape as
 * the five-row card binding, only longer. Everything is assigned once in the constructor and
 * exposed as final public fields. Nothing is looked up, checked or changed later, so whoever
 * builds it must pass views from the matching layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardStatsBinding implements ViewBinding {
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

  public final LinearLayout row6;

  public final TextView row6Text;

  /**
   * row7 and row8 are declared before their text views, unlike the container-then-text order used
   * for the other rows.
   */
  public final LinearLayout row7;

  public final LinearLayout row8;

  public final TextView row7Text;

  public final TextView row8Text;

  public final LinearLayout row9;

  public final TextView row9Text;

  public final LinearLayout row10;

  public final TextView row10Text;

  public final LinearLayout row11;

  public final TextView row11Text;

  public final LinearLayout row12;

  public final TextView row12Text;

  public final LinearLayout row13;

  public final TextView row13Text;

  public final LinearLayout row14;

  public final TextView row14Text;

  public final LinearLayout row15;

  public final TextView row15Text;

  /**
   * row16 and row17 break the order in the same way as rows seven and eight.
   */
  public final LinearLayout row16;

  public final LinearLayout row17;

  public final TextView row16Text;

  public final TextView row17Text;

  public final LinearLayout row18;

  public final TextView row18Text;

  /**
   * Parameters follow field order, not a strict row-by-row order: the containers for rows seven
   * and eight come before both of their texts, and the same holds for rows sixteen and seventeen.
   * Swapping a container with a text view fails to compile. Swapping two texts, such as row7Text
   * and row8Text, compiles and silently puts text in the wrong row.
   */
  public CardStatsBinding(CardView rootView, LinearLayout row1,
      TextView row1Text, LinearLayout row2, TextView row2Text,
      LinearLayout row3, TextView row3Text, LinearLayout row4,
      TextView row4Text, LinearLayout row5, TextView row5Text,
      LinearLayout row6, TextView row6Text, LinearLayout row7,
      LinearLayout row8, TextView row7Text, TextView row8Text,
      LinearLayout row9, TextView row9Text, LinearLayout row10,
      TextView row10Text, LinearLayout row11, TextView row11Text,
      LinearLayout row12, TextView row12Text, LinearLayout row13,
      TextView row13Text, LinearLayout row14, TextView row14Text,
      LinearLayout row15, TextView row15Text, LinearLayout row16,
      LinearLayout row17, TextView row16Text, TextView row17Text,
      LinearLayout row18, TextView row18Text) {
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
    this.row6 = row6;
    this.row6Text = row6Text;
    this.row7 = row7;
    this.row8 = row8;
    this.row7Text = row7Text;
    this.row8Text = row8Text;
    this.row9 = row9;
    this.row9Text = row9Text;
    this.row10 = row10;
    this.row10Text = row10Text;
    this.row11 = row11;
    this.row11Text = row11Text;
    this.row12 = row12;
    this.row12Text = row12Text;
    this.row13 = row13;
    this.row13Text = row13Text;
    this.row14 = row14;
    this.row14Text = row14Text;
    this.row15 = row15;
    this.row15Text = row15Text;
    this.row16 = row16;
    this.row17 = row17;
    this.row16Text = row16Text;
    this.row17Text = row17Text;
    this.row18 = row18;
    this.row18Text = row18Text;
  }

  /**
   * Returns the card given as rootView; the public root field holds the same reference.
   */
  @Override
  public CardView getRoot() {
    return root;
  }
}
