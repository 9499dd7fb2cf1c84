/*
 * Binds each annotated view field of SearchByImageInAppActivity to the view with the matching id
 * in the source view, checking its type, and clears those fields on unbind. findRequiredViewAsType
 * throws if an id is missing or has a different view type, and the error names the field. No click
 * listeners are attached here, so unbind only has to null the fields. The constructor must run on
 * the UI thread once the layout is inflated, before the activity reads any of these fields.
 */
package com.quavalor.captureanddiscover.searchbyimage.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SearchByImageInAppActivity_ViewBinding implements Unbinder {
  private SearchByImageInAppActivity target;

  @UiThread
  public SearchByImageInAppActivity_ViewBinding(SearchByImageInAppActivity target, View source) {
    this.target = target;

    target.imageRecognitionView = Utils.findRequiredViewAsType(source, R.id.image_reconition_view, "field 'imageRecognitionView'", ImageView.class);
    target.slideUpPanel = Utils.findRequiredViewAsType(source, R.id.slide_up_panel, "field 'slideUpPanel'", SlidingUpPanelLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.fragment_error_view, "field 'errorView'", LinearLayout.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.fragment_result_view, "field 'resultView'", LinearLayout.class);
    target.fareDealOnlyView = Utils.findRequiredViewAsType(source, R.id.fragment_fare_deal_only_view, "field 'fareDealOnlyView'", LinearLayout.class);
    target.resultViewPager = Utils.findRequiredViewAsType(source, R.id.result_view_pager, "field 'resultViewPager'", ViewPager.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", TextView.class);
    target.analysingTextView = Utils.findRequiredViewAsType(source, R.id.analysing_text_view, "field 'analysingTextView'", TextView.class);
    target.analysingLayoutView = Utils.findRequiredViewAsType(source, R.id.analysing_layout, "field 'analysingLayoutView'", LinearLayout.class);
    target.unsafeView = Utils.findRequiredViewAsType(source, R.id.unsafe_layout, "field 'unsafeView'", LinearLayout.class);
    // The layout's analysing_animation_view must be a PointView, or this cast fails.
    target.analysingAnimationView = Utils.findRequiredViewAsType(source, R.id.analysing_animation_view, "field 'analysingAnimationView'", PointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByImageInAppActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field on the activity is null, so no code that still runs
    // may read them.
    target.imageRecognitionView = null;
    target.slideUpPanel = null;
    target.errorView = null;
    target.resultView = null;
    target.fareDealOnlyView = null;
    target.resultViewPager = null;
    target.addressView = null;
    target.analysingTextView = null;
    target.analysingLayoutView = null;
    target.unsafeView = null;
    target.analysingAnimationView = null;
  }
}
