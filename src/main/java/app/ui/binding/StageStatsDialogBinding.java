/*
 * Inflates the stage statistics dialog layout and binds its RecyclerView and title text view.
 * Lookups run in order, list first and then title. The first absent view ends the block, so the
 * exception names that view's resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * R.layout.dialog_stage_stats
 */
public final class StageStatsDialogBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public final TextView title;

  public StageStatsDialogBinding(LinearLayout rootView,
      RecyclerView recyclerView, TextView title) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public static StageStatsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflated with attachToRoot false, so the root comes back detached and the caller decides
    // where to add it.
    View rootView = inflater.inflate(R.layout.dialog_stage_stats, parent, false);
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new StageStatsDialogBinding((LinearLayout) rootView, recyclerView, title);
    }
    // For example, if the list is present but the title is not, id holds the title id and the
    // message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
