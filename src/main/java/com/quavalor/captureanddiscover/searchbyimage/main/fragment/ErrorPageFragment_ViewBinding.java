/*
 * Wires ErrorPageFragment's views. The constructor finds the destination TextView and the fare
 * deals button in the given root and routes button clicks to goToFareDeal. unbind reverses all of
 * this and may run only once.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ErrorPageFragment_ViewBinding implements Unbinder {
  private ErrorPageFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewGoFareDeals;

  @UiThread
  public ErrorPageFragment_ViewBinding(final ErrorPageFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when an id is absent, so whichever layout getLayoutResId chose must
    // contain both des and go_fare_deals.
    target.destinationView = Utils.findRequiredViewAsType(source, R.id.des, "field 'destinationView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_fare_deals, "method 'goToFareDeal'");
    viewGoFareDeals = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps does not start several
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goToFareDeal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorPageFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.destinationView = null;

    viewGoFareDeals.setOnClickListener(null);
    viewGoFareDeals = null;
  }
}
