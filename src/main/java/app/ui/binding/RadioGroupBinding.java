/*
 * Holds three radio buttons and an included toolbar binding under a LinearLayout root, all set
 * once by the constructor. The constructor's parameter order puts the toolbar binding between the
 * first and second radio button, not after them. getRoot returns the root layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioButton;

public final class RadioGroupBinding implements androidx.viewbinding.ViewBinding {
  public final RadioButton firstRadio;

  public final ToolbarLayoutBinding radioFilter;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  private final LinearLayout rootView;

  public RadioGroupBinding(LinearLayout rootView, RadioButton firstRadio,
      ToolbarLayoutBinding radioFilter, RadioButton secondRadio, RadioButton thirdRadio) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.radioFilter = radioFilter;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
