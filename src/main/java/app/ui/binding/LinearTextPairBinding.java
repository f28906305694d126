/*
 * Holds a linear root with two text views, first and second, in constructor order. Both are
 * TextView, so passing them swapped compiles but reverses which field holds which text.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView first;

  public final TextView second;

  public LinearTextPairBinding(LinearLayout rootView, TextView first,
      TextView second) {
    this.root = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
