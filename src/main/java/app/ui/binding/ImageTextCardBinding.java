/*
 * Binds a card that holds an image and two texts. inflate builds the card from its layout and
 * passes it to bind, which looks up the three children in a fixed order and builds the binding
 * from them. The getters return the same views under their layout id names.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.betway.scores.android.R;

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

  @androidx.annotation.NonNull
  public static ImageTextCardBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      android.view.ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the card is attached below, and only when
    // attachToParent is set.
    android.view.View root = inflater.inflate(R.layout.instagram_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image, the post text and its age, looked up in that order; the first one missing names
   * its id in the exception.
   */
  @androidx.annotation.NonNull
  public static ImageTextCardBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // The ids, the found views and the casts below share positions: index 0 must be the ImageView
    // and indexes 1 and 2 TextViews. Reordering the ids means reordering the casts as well.
    int[] ids = {R.id.socialMedia, R.id.socialText, R.id.socialTimeAgo};
    android.view.View[] views = new android.view.View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = androidx.viewbinding.ViewBindings.findChildViewById(rootView, ids[i]);
      // Example: if the post text is missing, the loop stops at i = 1 and never looks up the age
      // view.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root is cast to CardView, so a layout with a different root type throws
    // ClassCastException here.
    return new ImageTextCardBinding((ImageView) views[0], (TextView) views[1], (TextView) views[2],
        (CardView) rootView);
  }

  // The card's views under their layout ids, as the social list reads them.
  public ImageView getSocialMedia() {
    return cardImage;
  }

  public TextView getSocialText() {
    return cardTitle;
  }

  public TextView getSocialTimeAgo() {
    return cardSubtitle;
  }
}
