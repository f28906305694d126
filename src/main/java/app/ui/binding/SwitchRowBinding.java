/*
 * Holds a switch and an included toolbar binding under a LinearLayout root, all set once at
 * construction. getRoot returns that root layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

public final class SwitchRowBinding implements androidx.viewbinding.ViewBinding {
  public final ToolbarLayoutBinding switchRowFilter;

  public final SwitchCompat switchControl;

  private final LinearLayout rootView;

  public SwitchRowBinding(LinearLayout rootView, ToolbarLayoutBinding switchRowFilter,
      SwitchCompat switchControl) {
    this.rootView = rootView;
    this.switchRowFilter = switchRowFilter;
    this.switchControl = switchControl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
