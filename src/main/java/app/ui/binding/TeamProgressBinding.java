/*
 * Binds an existing view to a title plus a progress bar and a text view for each of two sides,
 * named home and away. bind checks the away views first, then the home views, then the title. It
 * gives up at the first absent view by throwing NullPointerException with that id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class TeamProgressBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * ProgressBar is written fully qualified throughout rather than imported; it is the standard
   * platform widget.
   */
  public final android.widget.ProgressBar awayProgressBar;

  public final TextView awayTextView;

  public final android.widget.ProgressBar homeProgressBar;

  public final TextView homeTextView;

  public final TextView title;

  public TeamProgressBinding(LinearLayout rootView,
      android.widget.ProgressBar awayProgressBar, TextView awayTextView,
      android.widget.ProgressBar homeProgressBar, TextView homeTextView,
      TextView title) {
    this.root = rootView;
    this.awayProgressBar = awayProgressBar;
    this.awayTextView = awayTextView;
    this.homeProgressBar = homeProgressBar;
    this.homeTextView = homeTextView;
    this.title = title;
  }

  /**
   * Performs lookups only: rootView must already hold the inflated layout, and it is neither
   * attached nor modified here.
   */
  public static TeamProgressBinding bind(View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.awayProgressBar;
      android.widget.ProgressBar awayProgressBar1 = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (awayProgressBar1 == null) {
        break missingId;
      }

      id = R.id.awayTextView;
      TextView awayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awayTextView == null) {
        break missingId;
      }

      id = R.id.homeProgressBar;
      android.widget.ProgressBar homeProgressBar1 = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar1 == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments alternate between bar and text for each side, away before home, matching the
      // constructor; the locals ending in 1 are the views just found.
      return new TeamProgressBinding((LinearLayout) rootView, awayProgressBar1, awayTextView,
          homeProgressBar1, homeTextView, title);
    }
    // For example, with both away views present and homeProgressBar absent, id holds the
    // homeProgressBar id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
