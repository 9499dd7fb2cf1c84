/*
 * Wraps the onboarding layout in an object holding typed references to its pager, page indicator,
 * footer image and toolbar. Both inflate overloads funnel into bind. bind looks up each required
 * child once and only then calls the private constructor, so no instance exists with a missing
 * view. The fields are final and set only there, so a binding keeps pointing at the views found at
 * bind time. getRoot returns the ConstraintLayout that holds them.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalor.R;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.dotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator onBoardingViewPagerIndicator;

  @NonNull
  public final AppCompatImageView onboardingFooterImage;

  @NonNull
  public final ViewPager2 onboardingViewPager;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator onBoardingViewPagerIndicator,
      @NonNull AppCompatImageView onboardingFooterImage,
      @NonNull ViewPager2 onboardingViewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.onBoardingViewPagerIndicator = onBoardingViewPagerIndicator;
    this.onboardingFooterImage = onboardingFooterImage;
    this.onboardingViewPager = onboardingViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params from the
    // parent. Attaching is left to the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Setting id before each lookup is what makes the break report the right view: if only the
    // toolbar is absent, three checks pass and id ends as R.id.toolbar.
    missingId: {
      id = R.id.onBoardingViewPagerIndicator;
      DotsIndicator onBoardingViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.onboardingFooterImage;
      AppCompatImageView onboardingFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterImage == null) {
        break missingId;
      }

      id = R.id.onboardingViewPager;
      ViewPager2 onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView,
          onBoardingViewPagerIndicator, onboardingFooterImage, onboardingViewPager, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
