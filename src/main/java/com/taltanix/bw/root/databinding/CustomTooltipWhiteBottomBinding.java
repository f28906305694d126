/*
 * Binds the white bottom tooltip layout: a RelativeLayout root holding a content LinearLayout,
 * five FrameLayouts, a button, title, content and position TextViews, and a close ImageView. The
 * inflate overloads inflate the layout detached and then route through bind, and code holding an
 * existing root can call bind directly. bind resolves every child before any object is built, so a
 * finished instance has no null fields and all views come from one inflated tree. A missing child
 * aborts binding with an exception instead of a partly filled object.
 */
package com.taltanix.bw.root.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

public final class CustomTooltipWhiteBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The fakeMenu fields are plain FrameLayout children of the layout and are resolved like any
   * other required child.
   */
  @NonNull
  public final FrameLayout fakeMenu1;

  @NonNull
  public final FrameLayout fakeMenu2;

  @NonNull
  public final FrameLayout fakeMenu3;

  @NonNull
  public final FrameLayout fakeMenu4;

  @NonNull
  public final FrameLayout fakeMenu5;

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

  /**
   * Private, so instances only come from bind, which guarantees that every argument was found
   * under the same root.
   */
  private CustomTooltipWhiteBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout fakeMenu1,
      @NonNull FrameLayout fakeMenu2, @NonNull FrameLayout fakeMenu3,
      @NonNull FrameLayout fakeMenu4, @NonNull FrameLayout fakeMenu5,
      @NonNull TextView tooltipButton, @NonNull ImageView tooltipClose,
      @NonNull TextView tooltipContent, @NonNull TextView tooltipPosition,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fakeMenu1 = fakeMenu1;
    this.fakeMenu2 = fakeMenu2;
    this.fakeMenu3 = fakeMenu3;
    this.fakeMenu4 = fakeMenu4;
    this.fakeMenu5 = fakeMenu5;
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
  public static CustomTooltipWhiteBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the view is added at the end of parent's children by addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static CustomTooltipWhiteBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached on purpose. Passing attachToParent straight to the inflater
    // would make it return the parent instead of this layout's root, and bind would then search
    // the wrong tree.
    View root = inflater.inflate(R.layout.custom_tooltip_white_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTooltipWhiteBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if fakeMenu3 is
      // absent, contentLayout, fakeMenu1 and fakeMenu2 are found, id becomes R.id.fakeMenu3, and
      // the break skips the remaining six lookups, so only that one child is reported.
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fakeMenu1;
      // Each result is cast to its declared widget type, so a layout child with the right id but a
      // different class throws ClassCastException, not the missing-view error.
      FrameLayout fakeMenu1 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fakeMenu1 == null) {
        break missingId;
      }

      id = R.id.fakeMenu2;
      FrameLayout fakeMenu2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fakeMenu2 == null) {
        break missingId;
      }

      id = R.id.fakeMenu3;
      FrameLayout fakeMenu3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fakeMenu3 == null) {
        break missingId;
      }

      id = R.id.fakeMenu4;
      FrameLayout fakeMenu4 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fakeMenu4 == null) {
        break missingId;
      }

      id = R.id.fakeMenu5;
      FrameLayout fakeMenu5 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fakeMenu5 == null) {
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
      if (tooltipPosition == null) {
        break missingId;
      }

      id = R.id.tooltipTitle;
      TextView tooltipTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must itself be a RelativeLayout or
      // the cast fails.
      return new CustomTooltipWhiteBottomBinding((RelativeLayout) rootView, contentLayout,
          fakeMenu1, fakeMenu2, fakeMenu3, fakeMenu4, fakeMenu5, tooltipButton, tooltipClose,
          tooltipContent, tooltipPosition, tooltipTitle);
    }
    // getResourceName turns the int id into a readable name, so the message shows which child was
    // absent, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
