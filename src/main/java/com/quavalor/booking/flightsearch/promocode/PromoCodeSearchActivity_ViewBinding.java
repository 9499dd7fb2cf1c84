/*
 * Binds the six views of the promo-code search activity into its fields with ButterKnife and
 * releases them in unbind(). The constructor must finish before the activity touches these fields.
 * After unbind() the fields are null, and a second unbind() throws.
 */
package com.quavalor.booking.flightsearch.promocode;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quavalor.R;

public final class PromoCodeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is what marks the binding as already released.
   */
  private PromoCodeSearchActivity target;

  @UiThread
  public PromoCodeSearchActivity_ViewBinding(PromoCodeSearchActivity target, View source) {
    this.target = target;

    target.promoCodeLoginMessage = Utils.findRequiredViewAsType(source, R.id.promo_code_login_message, "field 'promoCodeLoginMessage'", TextView.class);
    target.promoCodeErrorMessage = Utils.findRequiredViewAsType(source, R.id.promo_code_error_message, "field 'promoCodeErrorMessage'", TextView.class);
    target.promoCodeSearchButton = Utils.findRequiredViewAsType(source, R.id.promo_code_search_button, "field 'promoCodeSearchButton'", Button.class);
    // The input field must be a Material TextInputEditText. Any other view type under this id
    // fails binding immediately with an IllegalStateException.
    target.promoCodeText = Utils.findRequiredViewAsType(source, R.id.promo_code_input_field, "field 'promoCodeText'", TextInputEditText.class);
    // The list is bound only as a RecyclerView. Its adapter and layout manager are not set here.
    target.promoCodeList = Utils.findRequiredViewAsType(source, R.id.promo_code_list, "field 'promoCodeList'", RecyclerView.class);
    target.myPromoCodesLabel = Utils.findRequiredViewAsType(source, R.id.promo_code_search_my_promo_codes, "field 'myPromoCodesLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoCodeSearchActivity target = this.target;
    // A null target means unbind() already ran, so repeated calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCodeLoginMessage = null;
    target.promoCodeErrorMessage = null;
    target.promoCodeSearchButton = null;
    target.promoCodeText = null;
    target.promoCodeList = null;
    target.myPromoCodesLabel = null;
  }
}
