/*
 * Binds the views and the click handler of the AliPayPaymentDetailsActivity screen with
 * ButterKnife, on top of the shared views bound by the base binding it extends. The constructor
 * runs the base binding first, then looks up the pay button and the checkbox error text. unbind
 * clears this class's references and listener before delegating to the base.
 */
package com.quavalor.booking.payment.details.alipay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity_ViewBinding;

public final class AliPayPaymentDetailsActivity_ViewBinding extends BaseBookingPaymentDetailsActivity_ViewBinding {
  private AliPayPaymentDetailsActivity activity3;
  private View aliPayButtonView;

  @UiThread
  public AliPayPaymentDetailsActivity_ViewBinding(AliPayPaymentDetailsActivity activity3, View contentView) {
    super(activity3, contentView);
    this.activity3 = activity3;
    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(contentView, R.id.payment_details_alipay_button, "field 'aliPayButton' and method 'onAliPayButtonClicked'");
    activity3.aliPayButton = Utils.castView(view, R.id.payment_details_alipay_button, "field 'aliPayButton'", AppCompatButton.class);
    // Kept so unbind can remove the listener from this same view, since the activity's field is
    // nulled separately.
    aliPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity3.onAliPayButtonClicked();
      }
    });
    activity3.acceptConditionCheckboxErrorMessage = Utils.findRequiredViewAsType(contentView, R.id.payment_details_accept_conditions_checkbox_error_message, "field 'acceptConditionCheckboxErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AliPayPaymentDetailsActivity activity3 = this.activity3;
    // activity3 is nulled just below, so a repeat unbind throws here before any field is touched.
    if (activity3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity3 = null;
    activity3.aliPayButton = null;
    activity3.acceptConditionCheckboxErrorMessage = null;
    aliPayButtonView.setOnClickListener(null);
    aliPayButtonView = null;
    super.unbind();
  }
}
