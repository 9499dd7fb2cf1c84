/*
 * Binds the onboarding pager item layout, exposing six child views under a ConstraintLayout root:
 * a bottom LinearLayout, a get-started button, an image, a title container, and title and
 * description text views. inflate creates the layout and calls bind. bind resolves all six
 * children before building the binding, so a caller either gets every field non-null or gets an
 * exception. Lookups run in the order the fields are declared, and the first missing one stops the
 * rest.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

public final class ViewOnBoardingViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final AppCompatButton onBoardingButtonGetStarted;

  @NonNull
  public final AppCompatImageView onBoardingImage;

  @NonNull
  public final LinearLayoutCompat onBoardingLayoutTitle;

  @NonNull
  public final TextView onboardingListViewDescription;

  @NonNull
  public final TextView onboardingListViewTitle;

  private ViewOnBoardingViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull AppCompatButton onBoardingButtonGetStarted,
      @NonNull AppCompatImageView onBoardingImage,
      @NonNull LinearLayoutCompat onBoardingLayoutTitle,
      @NonNull TextView onboardingListViewDescription, @NonNull TextView onboardingListViewTitle) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.onBoardingButtonGetStarted = onBoardingButtonGetStarted;
    this.onBoardingImage = onBoardingImage;
    this.onBoardingLayoutTitle = onBoardingLayoutTitle;
    this.onboardingListViewDescription = onboardingListViewDescription;
    this.onboardingListViewTitle = onboardingListViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_on_boarding_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingViewPagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the single error path after it, where id
    // still holds the ID just searched for. For example, a layout lacking both onBoardingImage and
    // onboardingListViewTitle reports only onBoardingImage, since the image is checked third and
    // the title last.
    missingId: {
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.onBoardingButtonGetStarted;
      AppCompatButton onBoardingButtonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButtonGetStarted == null) {
        break missingId;
      }

      id = R.id.onBoardingImage;
      AppCompatImageView onBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImage == null) {
        break missingId;
      }

      id = R.id.onBoardingLayoutTitle;
      LinearLayoutCompat onBoardingLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLayoutTitle == null) {
        break missingId;
      }

      id = R.id.onboardingListViewDescription;
      TextView onboardingListViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingListViewDescription == null) {
        break missingId;
      }

      id = R.id.onboardingListViewTitle;
      TextView onboardingListViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingListViewTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind throws ClassCastException if the view passed
      // in is not a ConstraintLayout.
      return new ViewOnBoardingViewPagerItemBinding((ConstraintLayout) rootView, layoutBottom,
          onBoardingButtonGetStarted, onBoardingImage, onBoardingLayoutTitle,
          onboardingListViewDescription, onboardingListViewTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is reached only through a break, never when all six views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
