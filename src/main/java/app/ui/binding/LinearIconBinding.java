/*
 * Keeps a linear root and one image view handed to the constructor, exposing both as final fields
 * for direct access.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearIconBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView icon;

  public LinearIconBinding(LinearLayout rootView, ImageView icon) {
    this.root = rootView;
    this.icon = icon;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
