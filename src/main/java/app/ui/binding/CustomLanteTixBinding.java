/*
 * Inflates the betting-tools fragment layout into a LinearLayout root and binds two included menu
 * buttons, two button rows, an error header, a swipe content part and a win/lose spinner. inflate
 * checks each child in order inside a labelled block. Any missing child breaks out to a single
 * error path that throws a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.betway.scores.android.R;
import com.taltanix.bw.root.databinding.ComponentButtonMenuBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomLanteTixBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ComponentButtonMenuBinding buttonTodayBinding;

  public final ComponentButtonMenuBinding buttonTomorrowBinding;

  public final LinearLayout buttons;

  public final LinearLayout buttonsExtra;

  public final ScoreHeaderBinding compErrorBinding;

  public final ContentBinding2 compSwipeBinding;

  public final Spinner spinnerWinLose;

  public CustomLanteTixBinding(LinearLayout rootView,
      ComponentButtonMenuBinding buttonTodayBinding,
      ComponentButtonMenuBinding buttonTomorrowBinding,
      LinearLayout buttons, LinearLayout buttonsExtra,
      ScoreHeaderBinding compErrorBinding, ContentBinding2 compSwipeBinding,
      Spinner spinnerWinLose) {
    this.rootView = rootView;
    this.buttonTodayBinding = buttonTodayBinding;
    this.buttonTomorrowBinding = buttonTomorrowBinding;
    this.buttons = buttons;
    this.buttonsExtra = buttonsExtra;
    this.compErrorBinding = compErrorBinding;
    this.compSwipeBinding = compSwipeBinding;
    this.spinnerWinLose = spinnerWinLose;
  }

  public static CustomLanteTixBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent only supplies layout parameters here; this class never attaches the root, so the
    // caller must add it.
    View rootView = inflater.inflate(R.layout.fragment_custom_betting_tools, parent, false);
    int id;
    // Every lookup first stores its ID in id, and break missingId skips to the throw, which then
    // names that ID. If buttonTomorrow is absent, the message carries its resource name and
    // nothing after it is checked.
    missingId: {
      id = R.id.buttonToday;
      View buttonToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
        break missingId;
      }
      // Included layouts are bound through their own binding's bind method, which receives the
      // include's root view.
      ComponentButtonMenuBinding buttonTodayBinding = ComponentButtonMenuBinding.bind(buttonToday);

      id = R.id.buttonTomorrow;
      View buttonTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTomorrow == null) {
        break missingId;
      }
      ComponentButtonMenuBinding buttonTomorrowBinding = ComponentButtonMenuBinding.bind(buttonTomorrow);

      id = R.id.buttons;
      LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttonsExtra;
      LinearLayout buttonsExtra = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsExtra == null) {
        break missingId;
      }

      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      TextView compErrorText = (TextView) compError;
      // The error include must be a TextView, or the cast throws ClassCastException; the same view
      // fills both ScoreHeaderBinding slots.
      ScoreHeaderBinding compErrorBinding = new ScoreHeaderBinding(compErrorText, compErrorText);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      // The swipe include is handed to ContentBinding2.bindRecyclerView rather than wrapped
      // directly.
      ContentBinding2 compSwipeBinding = ContentBinding2.bindRecyclerView(compSwipe);

      id = R.id.spinnerWinLose;
      Spinner spinnerWinLose = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerWinLose == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root must itself be a LinearLayout.
      return new CustomLanteTixBinding((LinearLayout) rootView, buttonTodayBinding,
          buttonTomorrowBinding, buttons, buttonsExtra, compErrorBinding, compSwipeBinding,
          spinnerWinLose);
    }
    // The message uses the resource's full name, resolved through the inflated root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The fragments read the included parts under their layout names.
  public ComponentButtonMenuBinding getButtonToday() {
    return buttonTodayBinding;
  }

  public ComponentButtonMenuBinding getButtonTomorrow() {
    return buttonTomorrowBinding;
  }

  public ScoreHeaderBinding getNoDataInclude() {
    return compErrorBinding;
  }

  public ContentBinding2 getSwInclude() {
    return compSwipeBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
