/*
 * Gives typed access to the views of the green up-right tooltip layout: a RelativeLayout root with
 * a content TextView and a title TextView. Both inflate overloads inflate the layout and hand the
 * root to bind, and callers with an existing view call bind directly. bind looks up each child
 * once and stores it in a final field, so later code never needs findViewById and never sees a
 * null child.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTooltipGreenUpRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tooltipContent;

  @NonNull
  public final TextView tooltipTitle;

  private CustomTooltipGreenUpRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tooltipContent, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.tooltipContent = tooltipContent;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipGreenUpRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The two-argument overload passes a null parent and false, so the view comes back detached and
   * gets no layout params from a container.
   */
  @NonNull
  public static CustomTooltipGreenUpRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. A non-null
    // parent still supplies its layout params, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.custom_tooltip_green_up_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipGreenUpRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tooltipContent;
      TextView tooltipContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomTooltipGreenUpRightBinding((RelativeLayout) rootView, tooltipContent,
          tooltipTitle);
    }
    // id still holds the lookup that failed. For example, if the title is absent, the message
    // names R.id.tooltipTitle in the platform's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
