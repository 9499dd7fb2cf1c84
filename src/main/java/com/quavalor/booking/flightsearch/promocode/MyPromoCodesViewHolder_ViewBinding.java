/*
 * Binds the views of one promo-code list row into the holder's fields with ButterKnife. The
 * constructor looks up seven views under the given source view and stores them. unbind() later
 * clears those same fields, and it may run only once per binding.
 */
package com.quavalor.booking.flightsearch.promocode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class MyPromoCodesViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind() sets it to null so that a second unbind() can be
   * detected.
   */
  private MyPromoCodesViewHolder target;

  @UiThread
  public MyPromoCodesViewHolder_ViewBinding(MyPromoCodesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code_search_promo_code, "field 'promoCode'", TextView.class);
    target.travelPeriod = Utils.findRequiredViewAsType(source, R.id.promo_code_search_travel_period_value, "field 'travelPeriod'", TextView.class);
    target.bookBy = Utils.findRequiredViewAsType(source, R.id.promo_code_search_book_by_value, "field 'bookBy'", TextView.class);
    // minPaxLayout is a LinearLayout container, not a TextView, even though its id ends in _value
    // like the text values.
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.promo_code_search_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.minPaxLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_search_minimum_pax, "field 'minPaxLabel'", TextView.class);
    target.moreDetailsLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_search_more_details, "field 'moreDetailsLabel'", TextView.class);
    target.removeButton = Utils.findRequiredViewAsType(source, R.id.promo_code_search_remove_button, "field 'removeButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    MyPromoCodesViewHolder target = this.target;
    // A null target means unbind() already ran, so repeated calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCode = null;
    target.travelPeriod = null;
    target.bookBy = null;
    target.minPaxLayout = null;
    target.minPaxLabel = null;
    target.moreDetailsLabel = null;
    target.removeButton = null;
  }
}
