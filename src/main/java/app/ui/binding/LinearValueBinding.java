/*
 * Binds a linear root to a label text view and a value text view, both stored unchanged from the
 * constructor and exposed as final fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearValueBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView label;

  public final TextView value;

  public LinearValueBinding(LinearLayout rootView, TextView label,
      TextView value) {
    this.root = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
