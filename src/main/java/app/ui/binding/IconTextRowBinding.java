/*
 * Binds one row that shows an icon beside a label. inflate builds the row from its layout and
 * passes it to bind, which finds both child views by id and throws as soon as one is missing. The
 * two getters return the same views under the layout's id names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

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

  public static IconTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The row is
    // added by hand below only when attachToParent is set, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.adapter_item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the channel logo, then the channel name; the first one missing names its id in the
   * exception.
   */
  public static IconTextRowBinding bind(View rootView) {
    int id = R.id.tvChannelImage;
    ImageView tvChannelImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (tvChannelImage != null) {
      id = R.id.tvChannelText;
      TextView tvChannelText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChannelText != null) {
        // The root is cast to LinearLayout, so a layout whose root is of another type throws
        // ClassCastException here instead of a missing-view error.
        return new IconTextRowBinding((LinearLayout) rootView, tvChannelImage, tvChannelText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The row's views under their layout ids, as the broadcasts list reads them.
  public ImageView getTvChannelImage() {
    return rowIcon;
  }

  public TextView getTvChannelText() {
    return rowText;
  }
}
