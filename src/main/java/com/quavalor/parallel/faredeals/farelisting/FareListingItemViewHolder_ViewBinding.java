/*
 * Binds FareListingItemViewHolder's nine @BindView fields: the constructor, reached through
 * ButterKnife.bind in the holder's constructor, looks each one up in the row view, and unbind sets
 * them back to null.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareListingItemViewHolder_ViewBinding implements Unbinder {
  private FareListingItemViewHolder target;

  /**
   * source is the row's item view, so ids are searched only within that row.
   */
  @UiThread
  public FareListingItemViewHolder_ViewBinding(FareListingItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the stated
    // class, so the layout and the holder must change together.
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.fareView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_fare, "field 'fareView'", TextView.class);
    target.advancePurchaseView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_purchase_value, "field 'advancePurchaseView'", TextView.class);
    target.advancePurchaseLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_purchase, "field 'advancePurchaseLabel'", TextView.class);
    target.bookByView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_book_by_value, "field 'bookByView'", TextView.class);
    target.outboundPeriodLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_outbound_period_value, "field 'outboundPeriodLayout'", LinearLayout.class);
    target.appExclusiveView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_app_exclusive, "field 'appExclusiveView'", TextView.class);
    target.economyFrom = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_economy_from, "field 'economyFrom'", TextView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_select_button, "field 'selectButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListingItemViewHolder target = this.target;
    // A second unbind throws, since target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are left as they are.
    target.minPaxLayout = null;
    target.fareView = null;
    target.advancePurchaseView = null;
    target.advancePurchaseLabel = null;
    target.bookByView = null;
    target.outboundPeriodLayout = null;
    target.appExclusiveView = null;
    target.economyFrom = null;
    target.selectButton = null;
  }
}
