/*
 * Keeps a linear root and a single text view supplied by the caller; neither reference is checked
 * or replaced after construction.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearLabelBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView label;

  public LinearLabelBinding(LinearLayout rootView, TextView label) {
    this.root = rootView;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
