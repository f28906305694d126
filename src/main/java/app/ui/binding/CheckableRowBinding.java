/*
 * Groups a label, a value, a check box and a nested linear layout under a linear root, all
 * supplied by the caller.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CheckableRowBinding implements ViewBinding {
  public final TextView label;

  public final TextView value;

  public final CheckBox checkBox;

  public final LinearLayout layoutDoNotShowAgain;

  /**
   * The root is private and reachable only through getRoot, unlike the bindings that expose a
   * public root field.
   */
  private final LinearLayout rootView;

  public CheckableRowBinding(LinearLayout rootView, TextView label,
      TextView value, CheckBox checkBox, LinearLayout layoutDoNotShowAgain) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
    this.checkBox = checkBox;
    this.layoutDoNotShowAgain = layoutDoNotShowAgain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
