/*
 * Collects a relative root, three text views and a MultiDispatcher in final fields, each set once
 * by the constructor and never reassigned.
 */
package app.ui.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch2.MultiDispatcher;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps three text views and bubble, and the layout root.
 */
public final class RelativeTooltipBinding implements ViewBinding {
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final MultiDispatcher bubble;

  /**
   * Private, so the root is reachable only through getRoot; there is no public root field here.
   */
  private final RelativeLayout rootView;

  public RelativeTooltipBinding(RelativeLayout rootView, TextView text1,
      TextView text2, TextView text3, MultiDispatcher bubble) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.bubble = bubble;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
