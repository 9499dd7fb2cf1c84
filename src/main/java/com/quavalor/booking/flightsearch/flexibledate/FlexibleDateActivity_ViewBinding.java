/*
 * Binds the flexible date activity's four views by ID and wires the search button to
 * onSearchClicked. unbind clears the fields and detaches the listener, and it may run only once.
 * The class is not final and unbind is marked CallSuper, so a subclass that overrides unbind must
 * call this version to release these bindings.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlexibleDateActivity_ViewBinding implements Unbinder {
  private FlexibleDateActivity target;

  /**
   * Kept only so that the click listener can be removed during unbind.
   */
  private View searchButtonView;

  @UiThread
  public FlexibleDateActivity_ViewBinding(final FlexibleDateActivity target, View source) {
    this.target = target;

    View view;
    target.odInformation = Utils.findRequiredViewAsType(source, R.id.flexibledate_odinfo, "field 'odInformation'", TextView.class);
    target.emptyBlock = Utils.findRequiredView(source, R.id.empty_block, "field 'emptyBlock'");
    target.flexibleDates = Utils.findRequiredViewAsType(source, R.id.flexibledate_list_return_dates, "field 'flexibleDates'", RecyclerView.class);
    target.flexibleDepartureDates = Utils.findRequiredViewAsType(source, R.id.flexibledate_list_departure_dates, "field 'flexibleDepartureDates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flexibledate_search_button, "method 'onSearchClicked'");
    searchButtonView = view;
    // The listener is debounced, so a rapid repeat tap calls onSearchClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleDateActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odInformation = null;
    target.emptyBlock = null;
    target.flexibleDates = null;
    target.flexibleDepartureDates = null;

    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
