/*
 * Collects a relative root, two text views, a MultiDispatcher and a nested
 * CustomTooltipGreenUpRightBinding. The nested binding's own views are reached through
 * tooltipContent.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltanix.bw.root.databinding.CustomTooltipGreenUpRightBinding;

import app.dispatch2.MultiDispatcher;

import androidx.viewbinding.ViewBinding;

public final class TooltipRelativeBinding implements ViewBinding {
  public final TextView text1;

  public final TextView text2;

  public final MultiDispatcher bubble;

  public final CustomTooltipGreenUpRightBinding tooltipContent;

  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final RelativeLayout rootView;

  public TooltipRelativeBinding(RelativeLayout rootView, TextView text1,
      TextView text2, MultiDispatcher bubble,
      CustomTooltipGreenUpRightBinding tooltipContent) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.bubble = bubble;
    this.tooltipContent = tooltipContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
