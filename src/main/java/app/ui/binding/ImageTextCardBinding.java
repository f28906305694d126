package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * rootView comes last here, unlike most bindings. cardTitle and cardSubtitle share a type, so
 * swapping them still compiles.
 */
public final class ImageTextCardBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final ImageView cardImage;

  public final TextView cardTitle;

  public final TextView cardSubtitle;

  public ImageTextCardBinding(ImageView cardImage, TextView cardTitle, TextView cardSubtitle,
      CardView rootView) {
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.cardSubtitle = cardSubtitle;
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
