/*
 * Holds a linear root and three text views assigned in argument order. All three share one type,
 * so argument order alone decides which view becomes first, second or third.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTripleTextBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView first;

  public final TextView second;

  public final TextView third;

  public LinearTripleTextBinding(LinearLayout rootView, TextView first,
      TextView second, TextView third) {
    this.root = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
