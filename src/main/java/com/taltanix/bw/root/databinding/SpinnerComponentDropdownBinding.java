/*
 * Binds the spinner dropdown layout, whose whole tree is a single TextView. There are no children
 * to look up, so bind only checks for null and casts the root. The same view is exposed both as
 * the root and as text1.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class SpinnerComponentDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerComponentDropdownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerComponentDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerComponentDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_component_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails with a NullPointerException naming rootView. A root that is not a
   * TextView fails on the cast with ClassCastException.
   */
  @NonNull
  public static SpinnerComponentDropdownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root view itself, not a child, so text1 and getRoot() return the same object.
    TextView text1 = (TextView) rootView;

    return new SpinnerComponentDropdownBinding((TextView) rootView, text1);
  }
}
