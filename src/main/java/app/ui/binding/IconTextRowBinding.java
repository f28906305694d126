package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stores the root, icon and text as given. No null checks are made here.
 */
public final class IconTextRowBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootView;

  public final ImageView rowIcon;

  public final TextView rowText;

  public IconTextRowBinding(LinearLayout rootView, ImageView rowIcon, TextView rowText) {
    this.rootView = rootView;
    this.rowIcon = rowIcon;
    this.rowText = rowText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
