/*
 * Holds four text views under a private linear root. Each view is also exposed through a named
 * getter that returns the matching numbered field, so the fields and the getters refer to the same
 * four views.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextQuadBinding implements ViewBinding {
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  private final LinearLayout rootView;

  /**
   * Arguments map by position to text1 through text4, and the getters below return them in that
   * same order.
   */
  public TextQuadBinding(LinearLayout rootView, TextView text1,
      TextView text2, TextView text3, TextView text4) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  // The callers read these views under their layout ids.
  public TextView getButtonContinue() {
    return text1;
  }

  public TextView getButtonSkip() {
    return text2;
  }

  public TextView getDialogBody() {
    return text3;
  }

  public TextView getDialogTitle() {
    return text4;
  }
}
