/*
 * Pairs a CardView with the binding of the content inside it. The card is both a public field and
 * the root that getRoot returns, so both give the same view.
 */
package app.ui.binding;

import androidx.cardview.widget.CardView;

import com.taltanix.bw.root.databinding.ComponentButtonGreenBinding;

public final class GreenButtonCardBinding implements androidx.viewbinding.ViewBinding {
  public final CardView buttonCard;

  public final ComponentButtonGreenBinding buttonContent;

  public GreenButtonCardBinding(CardView buttonCard, ComponentButtonGreenBinding buttonContent) {
    this.buttonCard = buttonCard;
    this.buttonContent = buttonContent;
  }

  @Override
  public CardView getRoot() {
    return buttonCard;
  }
}
