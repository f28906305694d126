/*
 * Inflates the innings detail layout and binds its header, four inning labels, their container, a
 * list and a pull-to-refresh wrapper. The two-argument inflate looks up each child in a fixed
 * order and stops at the first absent one. It then turns that id into a resource name for an
 * exception. The three-argument overload reuses it and only adds optional attachment. Callers get
 * either a fully populated binding or an exception, never a partial one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * R.layout.fragment_detail_innings
 */
public final class DetailInningsBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ScoreHeaderBinding compError;

  public final TextView inning1;

  public final TextView inning2;

  public final TextView inning3;

  public final TextView inning4;

  public final LinearLayout innings;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refresh;

  public DetailInningsBinding(RelativeLayout rootView,
      ScoreHeaderBinding compError, TextView inning1, TextView inning2,
      TextView inning3, TextView inning4, LinearLayout innings,
      RecyclerView recyclerView, SwipeRefreshLayout refresh) {
    this.root = rootView;
    this.compError = compError;
    this.inning1 = inning1;
    this.inning2 = inning2;
    this.inning3 = inning3;
    this.inning4 = inning4;
    this.innings = innings;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  /**
   * Builds the binding with attachment off and then adds the root to parent itself, so the lookups
   * always run on a detached tree.
   */
  public static DetailInningsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DetailInningsBinding binding = inflate(inflater, parent);
    // Both conditions are needed: a null parent skips attachment even when attachToParent is true,
    // instead of failing.
    if (attachToParent && parent != null) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  public static DetailInningsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false keeps the new tree detached while parent still supplies layout parameters;
    // with a null parent the root gets none.
    View rootView = inflater.inflate(R.layout.fragment_detail_innings, parent, false);
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.compError;
      View compError1 = ViewBindings.findChildViewById(rootView, id);
      if (compError1 == null) {
        break missingId;
      }
      ScoreHeaderBinding compError = new ScoreHeaderBinding((TextView) compError1, (TextView) compError1);

      id = R.id.inning1;
      TextView inning1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inning1 == null) {
        break missingId;
      }

      id = R.id.inning2;
      TextView inning2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inning2 == null) {
        break missingId;
      }

      id = R.id.inning3;
      TextView inning3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inning3 == null) {
        break missingId;
      }

      id = R.id.inning4;
      TextView inning4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inning4 == null) {
        break missingId;
      }

      id = R.id.innings;
      LinearLayout innings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (innings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new DetailInningsBinding((RelativeLayout) rootView, compError, inning1, inning2,
          inning3, inning4, innings, recyclerView, refresh);
    }
    // id still holds the id of the lookup that failed. For example, it is recyclerView when the
    // first six views were found, so the message names that view. getResourceName resolves the id
    // into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
