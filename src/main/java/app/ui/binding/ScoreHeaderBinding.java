/*
 * Binds a pair of score texts under a root. bind finds both texts by id and uses the
 * three-argument constructor; the two-argument constructor uses one view as both the root and the
 * extra text. getLayout returns the main text, while getMessage and getTvMessage both return the
 * extra text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.betway.scores.android.R;

public final class ScoreHeaderBinding implements androidx.viewbinding.ViewBinding {
  private final View rootView;

  public final TextView extraScoreText;

  public final TextView mainScoreText;

  // As an error view, the one message view is also the root.
  public ScoreHeaderBinding(TextView extraScoreText, TextView mainScoreText) {
    // Passing extraScoreText twice also makes it the root, so getRoot returns that same text view.
    this(extraScoreText, extraScoreText, mainScoreText);
  }

  public ScoreHeaderBinding(View rootView, TextView extraScoreText, TextView mainScoreText) {
    this.rootView = rootView;
    this.extraScoreText = extraScoreText;
    this.mainScoreText = mainScoreText;
  }

  public static ScoreHeaderBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that is missing. If the
    // extra text is absent, the main text is never looked up.
    missingId: {
      id = R.id.extraScoreTextView;
      TextView extraScoreTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (extraScoreTextView == null) {
        break missingId;
      }

      id = R.id.mainScoreTextView;
      TextView mainScoreTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though the binding stores it
      // only as a View.
      LinearLayout layout = (LinearLayout) rootView;
      return new ScoreHeaderBinding(layout, extraScoreTextView, mainScoreTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // As an error view, both texts are the one message view.
  public TextView getLayout() {
    return mainScoreText;
  }

  public TextView getMessage() {
    return extraScoreText;
  }

  public TextView getTvMessage() {
    return extraScoreText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
