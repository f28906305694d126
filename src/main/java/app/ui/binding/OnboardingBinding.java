/*
 * Inflates the onboarding parent layout without attaching it to parent, finds its ViewPager2 and
 * returns a binding. If the pager is absent, it throws NullPointerException naming the missing id
 * instead of returning a binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.betway.scores.android.R;

import androidx.viewbinding.ViewBinding;

/**
 * R.layout.fragment_onboarding_v4_parent
 */
public final class OnboardingBinding implements ViewBinding {
  public final RelativeLayout root;

  public final ViewPager2 viewPager;

  public OnboardingBinding(RelativeLayout rootView, ViewPager2 viewPager) {
    this.root = rootView;
    this.viewPager = viewPager;
  }

  public static OnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_onboarding_v4_parent, parent, false);
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new OnboardingBinding((RelativeLayout) rootView, viewPager);
    }
    // Reached only through break, so id here is always the viewPager id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
