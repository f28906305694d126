/*
 * Stores a linear root and a divider view from the constructor. getAvatar hands back that same
 * divider, giving callers a second name for one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewDividerLinearBinding implements ViewBinding {
  public final LinearLayout root;

  public final View divider;

  public ViewDividerLinearBinding(LinearLayout rootView, View divider) {
    this.root = rootView;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  // The callers read these views under their layout ids.
  public View getAvatar() {
    return divider;
  }
}
