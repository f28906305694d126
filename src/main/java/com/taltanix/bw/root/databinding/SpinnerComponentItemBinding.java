/*
 * Binds the spinner item layout, which consists of one TextView and nothing else. inflate inflates
 * it detached, optionally adds it to parent, and calls bind, which checks for null and casts the
 * root. That single view serves as both the root and text1.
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

public final class SpinnerComponentItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private SpinnerComponentItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerComponentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_component_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind fails fast: null gives a NullPointerException naming rootView, and a root of another view
   * type gives ClassCastException.
   */
  @NonNull
  public static SpinnerComponentItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the layout root is the text view, so text1 and getRoot()
    // refer to one instance.
    TextView text1 = (TextView) rootView;

    return new SpinnerComponentItemBinding((TextView) rootView, text1);
  }
}
