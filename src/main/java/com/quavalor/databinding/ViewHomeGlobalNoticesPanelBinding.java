/*
 * Binds the global notices panel, a FrameLayout root holding a ViewPager2 and a DotsIndicator.
 * inflate builds the view and bind resolves both children, so callers reach the pager and the
 * indicator through typed fields and the root through getRoot.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalor.R;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.dotsindicator.DotsIndicator;

public final class ViewHomeGlobalNoticesPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotsIndicator homeGlobalNoticesDotIndicator;

  @NonNull
  public final ViewPager2 homeGlobalNoticesViewPager;

  private ViewHomeGlobalNoticesPanelBinding(@NonNull FrameLayout rootView,
      @NonNull DotsIndicator homeGlobalNoticesDotIndicator,
      @NonNull ViewPager2 homeGlobalNoticesViewPager) {
    this.rootView = rootView;
    this.homeGlobalNoticesDotIndicator = homeGlobalNoticesDotIndicator;
    this.homeGlobalNoticesViewPager = homeGlobalNoticesViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. addView then attaches it only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_home_global_notices_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGlobalNoticesPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked before the pager, so when both are missing the error names
      // home_global_notices_dot_indicator.
      id = R.id.home_global_notices_dot_indicator;
      DotsIndicator homeGlobalNoticesDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeGlobalNoticesDotIndicator == null) {
        break missingId;
      }

      id = R.id.home_global_notices_view_pager;
      ViewPager2 homeGlobalNoticesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeGlobalNoticesViewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here instead of returning.
      return new ViewHomeGlobalNoticesPanelBinding((FrameLayout) rootView,
          homeGlobalNoticesDotIndicator, homeGlobalNoticesViewPager);
    }
    // Reached only by break, with id left at the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
