/*
 * Binds the view_home_marketing_panel_v2 layout, a LinearLayout root holding a ViewPager2 and a
 * DotsIndicator, as typed fields. inflate creates the tree and calls bind, which requires both
 * children and throws naming the first one it cannot find.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalor.R;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.dotsindicator.DotsIndicator;

public final class ViewHomeMarketingPanelV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 homeMarketingPanelViewPager;

  private ViewHomeMarketingPanelV2Binding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager2 homeMarketingPanelViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.homeMarketingPanelViewPager = homeMarketingPanelViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMarketingPanelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMarketingPanelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below; parent, when given, only supplies layout params
    // here. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_marketing_panel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMarketingPanelV2Binding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the pager, so if both are absent the exception names the
    // indicator id.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.home_marketing_panel_view_pager;
      ViewPager2 homeMarketingPanelViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeMarketingPanelViewPager == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The cast to LinearLayout throws
      // ClassCastException for a root of another type.
      return new ViewHomeMarketingPanelV2Binding((LinearLayout) rootView, dotsIndicator,
          homeMarketingPanelViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
