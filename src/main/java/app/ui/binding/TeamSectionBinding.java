/*
 * Holds a section made of an included header binding, a row container and a label text under a
 * RelativeLayout root. All of them are set once in the constructor, and getRoot returns the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TeamSectionBinding implements androidx.viewbinding.ViewBinding {
  public final bindings.CompSwipeBinding sectionHeader;

  public final LinearLayout sectionRow;

  public final TextView sectionLabel;

  private final RelativeLayout rootView;

  public TeamSectionBinding(RelativeLayout rootView, bindings.CompSwipeBinding sectionHeader,
      LinearLayout sectionRow, TextView sectionLabel) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.sectionRow = sectionRow;
    this.sectionLabel = sectionLabel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
