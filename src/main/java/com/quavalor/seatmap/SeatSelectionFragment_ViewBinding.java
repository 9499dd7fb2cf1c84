/*
 * Connects a SeatSelectionFragment to its inflated layout. The constructor looks up each required
 * child view in the source view, casts it to the declared widget type and stores it in a fragment
 * field. It also sends clicks on the bottom button to the fragment's onBottomButtonClicked. unbind
 * undoes this once, clearing every field and the click listener so the fragment no longer holds
 * the views; a second call throws.
 */
package com.quavalor.seatmap;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.seatmap.widgets.SeatMapTabView;
import com.quavalor.seatmap.widgets.SeatMapViewPager;

public class SeatSelectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SeatSelectionFragment target;

  /**
   * Keeps the bottom button so unbind can detach its click listener after the fragment's own field
   * has been cleared.
   */
  private View view7f0b00e9;

  /**
   * Must run on the main thread. Each lookup throws with a message naming the field if the id is
   * absent from source or the view has another type, so the layout must contain all thirteen
   * views.
   */
  @UiThread
  public SeatSelectionFragment_ViewBinding(final SeatSelectionFragment target, View source) {
    this.target = target;

    target.bannerLayout =
        Utils.findRequiredViewAsType(source, R.id.seatmap_banner_container, "field 'bannerLayout'",
            LinearLayout.class);
    target.bannerCabinClass =
        Utils.findRequiredViewAsType(source, R.id.seatmap_cabin_class, "field 'bannerCabinClass'",
            TextView.class);
    target.bannerOperatingCarrierName = Utils.findRequiredViewAsType(source,
        R.id.seatmap_operating_carrier_name, "field 'bannerOperatingCarrierName'",
        TextView.class);
    target.bannerFlightInfoDot =
        Utils.findRequiredViewAsType(source, R.id.seatmap_banner_flight_info_dot,
            "field 'bannerFlightInfoDot'", TextView.class);
    target.bannerMarketingCarrierNumber = Utils.findRequiredViewAsType(source,
        R.id.seatmap_marketing_carrier_number, "field 'bannerMarketingCarrierNumber'",
        TextView.class);
    target.bannerOperatingCarrierLogo =
        Utils.findRequiredViewAsType(source, R.id.seatmap_flight_logo,
            "field 'bannerOperatingCarrierLogo'", AppCompatImageView.class);
    target.bannerOperatingAircraftType =
        Utils.findRequiredViewAsType(source, R.id.seatmap_aircraft_type,
            "field 'bannerOperatingAircraftType'", TextView.class);
    // The bottom button is found once as a plain View and then cast, because the same instance
    // both fills a field and receives the click listener.
    View view = Utils.findRequiredView(source, R.id.seatmap_bottom_button,
        "field 'bottomButton' and method 'onBottomButtonClicked'");
    target.bottomButton =
        Utils.castView(view, R.id.seatmap_bottom_button, "field 'bottomButton'",
            AppCompatButton.class);
    view7f0b00e9 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onBottomButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBottomButtonClicked();
      }
    });
    target.sqTabLayout =
        Utils.findRequiredViewAsType(source, R.id.seatmap_tab_view, "field 'sqTabLayout'",
            SeatMapTabView.class);
    target.viewPager =
        Utils.findRequiredViewAsType(source, R.id.seatmap_view_pager, "field 'viewPager'",
            SeatMapViewPager.class);
    target.errorView =
        Utils.findRequiredViewAsType(source, R.id.seat_map_loading_error_view, "field 'errorView'",
            SwipeRefreshLayout.class);
    target.collapsingToolbarLayout =
        Utils.findRequiredViewAsType(source, R.id.seatmap_collap_toolbar,
            "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.loadingWarningMessage =
        Utils.findRequiredViewAsType(source, R.id.seat_map_loading_warning_message,
            "field 'loadingWarningMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released, so
    // any later unbind hits the IllegalStateException.
    SeatSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.bannerCabinClass = null;
    target.bannerOperatingCarrierName = null;
    target.bannerFlightInfoDot = null;
    target.bannerMarketingCarrierNumber = null;
    target.bannerOperatingCarrierLogo = null;
    target.bannerOperatingAircraftType = null;
    target.bottomButton = null;
    target.sqTabLayout = null;
    target.viewPager = null;
    target.errorView = null;
    target.collapsingToolbarLayout = null;
    target.loadingWarningMessage = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    view7f0b00e9.setOnClickListener(null);
    view7f0b00e9 = null;
  }
}
