/*
 * Binds the white up tooltip layout: a RelativeLayout root with an arrow ImageView, a content
 * LinearLayout, a close ImageView, and button, content, position and title TextViews. Inflation
 * happens detached in inflate, which always finishes by calling bind, and bind alone calls the
 * private constructor. bind looks up all seven children by id before constructing anything, so an
 * instance either holds every view or is never created.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTooltipWhiteUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The arrow is a required child. It is looked up first, so a layout missing both it and later
   * views reports the arrow.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tooltipButton;

  @NonNull
  public final ImageView tooltipClose;

  @NonNull
  public final TextView tooltipContent;

  @NonNull
  public final TextView tooltipPosition;

  @NonNull
  public final TextView tooltipTitle;

  private CustomTooltipWhiteUpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout contentLayout, @NonNull TextView tooltipButton,
      @NonNull ImageView tooltipClose, @NonNull TextView tooltipContent,
      @NonNull TextView tooltipPosition, @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentLayout = contentLayout;
    this.tooltipButton = tooltipButton;
    this.tooltipClose = tooltipClose;
    this.tooltipContent = tooltipContent;
    this.tooltipPosition = tooltipPosition;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTooltipWhiteUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTooltipWhiteUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root. It is
    // still sized with parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.custom_tooltip_white_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipWhiteUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Order matters only for the error message. The first null found decides which id is
      // reported, and no later lookup runs.
      id = R.id.arrow;
      ImageView arrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      TextView tooltipButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipClose;
      ImageView tooltipClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipClose == null) {
        break missingId;
      }

      id = R.id.tooltipContent;
      TextView tooltipContent = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipContent == null) {
        break missingId;
      }

      id = R.id.tooltipPosition;
      TextView tooltipPosition = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      // For example, if only tooltipPosition is absent, the five earlier lookups succeed, id is
      // set to R.id.tooltipPosition, and the break jumps to the throw without looking for
      // tooltipTitle.
      if (tooltipPosition == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // All lookups succeeded here. The RelativeLayout cast fails if the layout's root is of
      // another type.
      return new CustomTooltipWhiteUpBinding((RelativeLayout) rootView, arrow, contentLayout,
          tooltipButton, tooltipClose, tooltipContent, tooltipPosition, tooltipTitle);
    }
    // The label's block is left only by break, so id always names a required child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
