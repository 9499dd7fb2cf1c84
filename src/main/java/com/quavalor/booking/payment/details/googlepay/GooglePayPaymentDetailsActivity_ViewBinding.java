/*
 * Butter Knife binding for the activity. The constructor binds the base views through super, then
 * finds the Google Pay button, the terms error text, the terms checkbox and the total fare row in
 * the source view and routes their events to the activity's handlers. The bound views are kept in
 * fields so that unbind can detach every listener and null the activity's fields before the base
 * binding is released.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity_ViewBinding;

public class GooglePayPaymentDetailsActivity_ViewBinding extends BaseBookingPaymentDetailsActivity_ViewBinding {
  private GooglePayPaymentDetailsActivity target;

  private View gPayButtonView;

  private View acceptConditionsCheckboxView;

  private View totalFareView;

  @UiThread
  public GooglePayPaymentDetailsActivity_ViewBinding(final GooglePayPaymentDetailsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.payment_details_gpay_button, "field 'gPayButton' and method 'onGPayClicked'");
    target.gPayButton = Utils.castView(view, R.id.payment_details_gpay_button, "field 'gPayButton'", AppCompatImageButton.class);
    gPayButtonView = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it accepted. This
    // works on top of the activity's own ClickThrottle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGPayClicked();
      }
    });
    target.acceptConditionCheckboxErrorMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_accept_conditions_checkbox_error_message, "field 'acceptConditionCheckboxErrorMessage'", TextView.class);
    // The checkbox is not stored on the activity here; only its change listener is wired to
    // onCheckChanged.
    view = Utils.findRequiredView(source, R.id.payment_details_accept_conditions_checkbox, "method 'onCheckChanged'");
    acceptConditionsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_details_total_fare, "method 'onTotalFareClicked'");
    totalFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTotalFareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GooglePayPaymentDetailsActivity target = this.target;
    // A second unbind fails at once because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gPayButton = null;
    target.acceptConditionCheckboxErrorMessage = null;

    gPayButtonView.setOnClickListener(null);
    gPayButtonView = null;
    ((CompoundButton) acceptConditionsCheckboxView).setOnCheckedChangeListener(null);
    acceptConditionsCheckboxView = null;
    totalFareView.setOnClickListener(null);
    totalFareView = null;

    // The base bindings are released last, after this class's listeners are removed.
    super.unbind();
  }
}
