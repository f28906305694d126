/*
 * Holds a linear root, a nested ScoreHeaderBinding, a title text view and a RecyclerView, all
 * passed in by the caller. The nested binding is kept whole, so its own views are reached through
 * it.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerHeaderBinding implements ViewBinding {
  public final LinearLayout root;

  public final ScoreHeaderBinding compError;

  public final TextView title;

  public final RecyclerView recyclerView;

  public RecyclerHeaderBinding(LinearLayout rootView,
      ScoreHeaderBinding compError, TextView title,
      RecyclerView recyclerView) {
    this.root = rootView;
    this.compError = compError;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
