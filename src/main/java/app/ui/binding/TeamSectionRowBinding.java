/*
 * Holds a header of type DispatchHolder, a LinearLayout container and a title text under a
 * RelativeLayout root. All of them are set once in the constructor and kept in final fields, and
 * getRoot returns the root layout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TeamSectionRowBinding implements androidx.viewbinding.ViewBinding {
  public final DispatchHolder sectionHeaderView;

  public final LinearLayout sectionContainer;

  public final TextView sectionTitle;

  private final RelativeLayout rootView;

  public TeamSectionRowBinding(RelativeLayout rootView, DispatchHolder sectionHeaderView,
      LinearLayout sectionContainer, TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionHeaderView = sectionHeaderView;
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
