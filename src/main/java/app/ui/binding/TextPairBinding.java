/*
 * Holds two text views under a private linear root, so the root is reachable only through getRoot
 * while first and second are public fields.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
  public final TextView first;

  public final TextView second;

  private final LinearLayout rootView;

  public TextPairBinding(LinearLayout rootView, TextView first, TextView second) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
