/*
 * Binds an already inflated row view to twelve text views, a color view and a linear layout named
 * colors, so the row can be filled without repeated lookups. bind walks the row's children in a
 * fixed order and returns a binding only when every required id resolves. Otherwise it throws
 * NullPointerException naming the first id it could not find. All fields are final, so one binding
 * stays tied to one row view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class StandingsRowBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView tvDraws;

  public final TextView tvGoalDifference;

  public final TextView tvLoss;

  public final TextView tvName;

  public final TextView tvNrr;

  public final TextView tvNumber;

  public final TextView tvPa;

  public final TextView tvPercentage;

  public final TextView tvPf;

  public final TextView tvPlayed;

  public final TextView tvPoints;

  public final TextView tvWins;

  /**
   * color1 is typed as a plain View, so only View methods such as background or visibility are
   * available without a cast.
   */
  public final View color1;

  /**
   * Held as a LinearLayout, so the whole group can be shown or hidden with one call on this field.
   */
  public final LinearLayout colors;

  /**
   * Parameter order differs from field order: color1 and colors come right after rootView, then
   * the twelve text views in alphabetical order. All twelve are TextView, so a misordered call
   * still compiles and puts text in the wrong field.
   */
  public StandingsRowBinding(LinearLayout rootView, View color1, LinearLayout colors,
      TextView tvDraws, TextView tvGoalDifference, TextView tvLoss, TextView tvName,
      TextView tvNrr, TextView tvNumber, TextView tvPa, TextView tvPercentage, TextView tvPf,
      TextView tvPlayed, TextView tvPoints, TextView tvWins) {
    this.root = rootView;
    this.tvDraws = tvDraws;
    this.tvGoalDifference = tvGoalDifference;
    this.tvLoss = tvLoss;
    this.tvName = tvName;
    this.tvNrr = tvNrr;
    this.tvNumber = tvNumber;
    this.tvPa = tvPa;
    this.tvPercentage = tvPercentage;
    this.tvPf = tvPf;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvWins = tvWins;
    this.color1 = color1;
    this.colors = colors;
  }

  /**
   * Takes a view that is already inflated and does no inflation itself, unlike the inflate
   * factories. Each lookup searches below rootView. The first null result breaks out with id set
   * to that lookup, so later ids are never tried. A successful pass ends with the return inside
   * the block.
   */
  public static StandingsRowBinding bind(View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.colors;
      LinearLayout colors = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      id = R.id.tvDraws;
      TextView tvDraws = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tvGoalDifference;
      TextView tvGoalDifference = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNrr;
      TextView tvNrr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNrr == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPa;
      TextView tvPa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPa == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPf;
      TextView tvPf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      TextView tvPlayed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout. A different root type throws
      // ClassCastException even after every lookup has succeeded.
      return new StandingsRowBinding((LinearLayout) rootView, color1, colors, tvDraws,
          tvGoalDifference, tvLoss, tvName, tvNrr, tvNumber, tvPa, tvPercentage, tvPf, tvPlayed,
          tvPoints, tvWins);
    }
    // For example, a row layout lacking tvNrr passes the first eight lookups and ends here with id
    // equal to the tvNrr id. getResourceName turns that id into a readable name, and throws its
    // own exception if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
