/*
 * Binds the carousel container layout: a RelativeLayout root holding a media view pager and its
 * circle page indicator. inflate inflates the layout and hands the root to bind, which looks up
 * the pager and then the indicator among the root's descendants. On success it builds the holder;
 * otherwise it throws a NullPointerException naming the first missing ID. getRoot returns the
 * RelativeLayout, so callers can add the whole carousel as one view.
 */
package com.quavalor.krisworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselViewPager;
import com.quavalor.krisworld.common.baseui.pageindicator.KrisWorldMediaCirclePageIndicator;

public final class ViewKrisworldCarouselContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final KrisWorldMediaCarouselViewPager containerViewPager;

  @NonNull
  public final KrisWorldMediaCirclePageIndicator indicator;

  @NonNull
  public static ViewKrisworldCarouselContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKrisworldCarouselContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent decides separately whether addView
    // runs, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_krisworld_carousel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewKrisworldCarouselContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull KrisWorldMediaCarouselViewPager containerViewPager,
      @NonNull KrisWorldMediaCirclePageIndicator indicator) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
    this.indicator = indicator;
  }

  @NonNull
  public static ViewKrisworldCarouselContainerBinding bind(@NonNull View rootView) {
    int missingId;
    missing: {
      // The result is assigned to the custom pager type, so a view with this ID of another type
      // fails the implicit cast with ClassCastException.
      final KrisWorldMediaCarouselViewPager containerViewPager = ViewBindings.findChildViewById(rootView, R.id.containerViewPager);
      if (containerViewPager == null) {
        missingId = R.id.containerViewPager;
        break missing;
      }
      // Checked only when the pager exists, so the error reports the pager first when both are
      // missing.
      final KrisWorldMediaCirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        missingId = R.id.indicator;
        break missing;
      }
      // The root cast to RelativeLayout happens only once both children are found.
      return new ViewKrisworldCarouselContainerBinding((RelativeLayout) rootView,
          containerViewPager, indicator);
    }
    // The resource name in the "package:id/name" form identifies which required view is absent.
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
