/*
 * Binds the calendar_view_layout views: the header, its navigation buttons and date label, a today
 * control, a bar of weekday labels and the CalendarViewPager. inflate builds the layout and passes
 * it to bind, which resolves fourteen children by id one after another. Only when every lookup
 * succeeds does bind call the private constructor, so each public field of a returned holder is
 * non-null. A missing id ends the search and turns into a NullPointerException carrying that id's
 * resource name.
 */
package com.applandeo.materialcalendarview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.R;
import com.applandeo.materialcalendarview.extensions.CalendarViewPager;

import androidx.viewbinding.ViewBinding;

public final class CalendarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  /**
   * This field is typed TextView, so any TextView subclass under that id, such as a Button, passes
   * the cast in bind.
   */
  @NonNull
  public final TextView buttonToday;

  @NonNull
  public final LinearLayout calendarHeader;

  /**
   * This field is the library's own pager type. The view under this id must be exactly that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CalendarViewPager calendarViewPager;

  @NonNull
  public final TextView currentDateLabel;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TextView wednesdayLabel;

  private CalendarViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviationsBar, @NonNull TextView buttonToday,
      @NonNull LinearLayout calendarHeader, @NonNull CalendarViewPager calendarViewPager,
      @NonNull TextView currentDateLabel, @NonNull ImageButton forwardButton,
      @NonNull TextView fridayLabel, @NonNull TextView mondayLabel,
      @NonNull ImageButton previousButton, @NonNull TextView saturdayLabel,
      @NonNull TextView sundayLabel, @NonNull TextView thursdayLabel,
      @NonNull TextView tuesdayLabel, @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.buttonToday = buttonToday;
    this.calendarHeader = calendarHeader;
    this.calendarViewPager = calendarViewPager;
    this.currentDateLabel = currentDateLabel;
    this.forwardButton = forwardButton;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.previousButton = previousButton;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent provide only layout parameters. Attaching happens once,
    // through the addView below.
    View root = inflater.inflate(R.layout.calendar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in alphabetical order of their names, not by position on screen. If
    // mondayLabel and fridayLabel are both missing, the exception names fridayLabel because it is
    // checked first.
    missingId: {
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.buttonToday;
      TextView buttonToday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
        break missingId;
      }

      id = R.id.calendarHeader;
      LinearLayout calendarHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (calendarHeader == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      // A view that exists under this id but is of another type throws ClassCastException here,
      // not the missing-view NullPointerException.
      CalendarViewPager calendarViewPager = (CalendarViewPager) ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.currentDateLabel;
      TextView currentDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentDateLabel == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageButton forwardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Thirteen of them are views
      // whose types overlap (TextView, LinearLayout, ImageButton), so swapping two of the same
      // type would still compile but bind the wrong views.
      return new CalendarViewLayoutBinding((LinearLayout) rootView, abbreviationsBar, buttonToday,
          calendarHeader, calendarViewPager, currentDateLabel, forwardButton, fridayLabel,
          mondayLabel, previousButton, saturdayLabel, sundayLabel, thursdayLabel, tuesdayLabel,
          wednesdayLabel);
    }
    // This point is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName gives the full package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
