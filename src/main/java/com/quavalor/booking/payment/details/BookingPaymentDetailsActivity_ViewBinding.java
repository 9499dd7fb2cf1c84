/*
 * Connects a BookingPaymentDetailsActivity to its inflated layout. The constructor looks up each
 * view by id under source, casts it and stores it in the activity's fields, and attaches four
 * listeners that forward taps and the conditions checkbox to activity methods. The base binding
 * runs first and handles the base activity's views. The four views with listeners are also kept
 * here so unbind can detach them; unbind clears this class's fields, then the base's, and may run
 * only once.
 */
package com.quavalor.booking.payment.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.baseui.widgets.SqWarningMessage;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsActivity_ViewBinding;
import com.quavalor.ui.widgets.FormValidationCardEditText;
import com.quavalor.ui.widgets.FormValidationDropdownField;
import com.quavalor.ui.widgets.FormValidationEditText;
import com.quavalor.ui.widgets.FormValidationExpiryDateEditText;

public class BookingPaymentDetailsActivity_ViewBinding extends BaseBookingPaymentDetailsActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private BookingPaymentDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity field for the same view is cleared
   * separately.
   */
  private View payNowButtonView;

  private View paymentMultiCurrencyView;

  private View acceptConditionsCheckboxView;

  private View totalFareView;

  @UiThread
  public BookingPaymentDetailsActivity_ViewBinding(final BookingPaymentDetailsActivity target,
      View source) {
    // The base binding runs first, so if a required base view cannot be found, construction fails
    // before any field below is set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is of another class;
    // the quoted text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.payment_details_scroll_view, "field 'scrollView'", ScrollView.class);
    target.paymentDetailsContainer = Utils.findRequiredViewAsType(source, R.id.payment_details_payment_details_container, "field 'paymentDetailsContainer'", LinearLayout.class);
    target.savedCardField = Utils.findRequiredViewAsType(source, R.id.payment_details_saved_card, "field 'savedCardField'", FormValidationDropdownField.class);
    target.nameField = Utils.findRequiredViewAsType(source, R.id.payment_details_name, "field 'nameField'", FormValidationEditText.class);
    target.cardNumberField = Utils.findRequiredViewAsType(source, R.id.payment_details_card_number, "field 'cardNumberField'", FormValidationCardEditText.class);
    target.expiryDateField = Utils.findRequiredViewAsType(source, R.id.payment_details_expiry_date, "field 'expiryDateField'", FormValidationExpiryDateEditText.class);
    target.cvvField = Utils.findRequiredViewAsType(source, R.id.payment_details_cvv, "field 'cvvField'", FormValidationEditText.class);
    target.ccsfWarningMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_ccsf_warning_message, "field 'ccsfWarningMessage'", SqWarningMessage.class);
    target.addressLine1Field = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_line1, "field 'addressLine1Field'", FormValidationEditText.class);
    target.addressLine2Field = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_line2, "field 'addressLine2Field'", FormValidationEditText.class);
    target.countryField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_country, "field 'countryField'", FormValidationDropdownField.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_city, "field 'cityField'", FormValidationEditText.class);
    target.stateField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_state, "field 'stateField'", FormValidationEditText.class);
    target.postalCodeField = Utils.findRequiredViewAsType(source, R.id.payment_details_billing_address_postal_code, "field 'postalCodeField'", FormValidationEditText.class);
    // One lookup serves both the field and the click handler, so they always refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.payment_details_pay_now_button, "field 'payNowButton' and method 'onPayNowButtonClicked'");
    target.payNowButton = Utils.castView(view, R.id.payment_details_pay_now_button, "field 'payNowButton'", AppCompatButton.class);
    payNowButtonView = view;
    // The debouncing listener lets one click through and ignores further clicks until a re-enable
    // step posted to the main thread has run, so a quick double tap reaches onPayNowButtonClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayNowButtonClicked();
      }
    });
    target.acceptConditionsWarningMessage = Utils.findRequiredViewAsType(source, R.id.payment_details_accept_conditions_checkbox_error_message, "field 'acceptConditionsWarningMessage'", TextView.class);
    target.savedCardCheckbox = Utils.findRequiredViewAsType(source, R.id.payment_details_saved_card_checkbox, "field 'savedCardCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.payment_multi_currency, "field 'paymentMultiCurrency' and method 'onSelectMultiCurrencyCardClicked'");
    target.paymentMultiCurrency = Utils.castView(view, R.id.payment_multi_currency, "field 'paymentMultiCurrency'", LinearLayout.class);
    paymentMultiCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectMultiCurrencyCardClicked();
      }
    });
    target.selectedMultiCurrencyCodeText = Utils.findRequiredViewAsType(source, R.id.payment_multi_currency_base_currency_text, "field 'selectedMultiCurrencyCodeText'", TextView.class);
    // This checkbox gets a listener but no activity field; the cast below throws
    // ClassCastException if the layout puts a non-CompoundButton at this id.
    view = Utils.findRequiredView(source, R.id.payment_details_accept_conditions_checkbox, "method 'onCheckChanged'");
    acceptConditionsCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
    // Like the checkbox, the total fare view is bound for its click only.
    view = Utils.findRequiredView(source, R.id.payment_details_total_fare, "method 'onTotalFareClicked'");
    totalFareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalFareClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookingPaymentDetailsActivity target = this.target;
    // Calling unbind twice throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so activity code that runs after unbind
    // cannot rely on them.
    target.scrollView = null;
    target.paymentDetailsContainer = null;
    target.savedCardField = null;
    target.nameField = null;
    target.cardNumberField = null;
    target.expiryDateField = null;
    target.cvvField = null;
    target.ccsfWarningMessage = null;
    target.addressLine1Field = null;
    target.addressLine2Field = null;
    target.countryField = null;
    target.cityField = null;
    target.stateField = null;
    target.postalCodeField = null;
    target.payNowButton = null;
    target.acceptConditionsWarningMessage = null;
    target.savedCardCheckbox = null;
    target.paymentMultiCurrency = null;
    target.selectedMultiCurrencyCodeText = null;

    // The anonymous listeners capture the activity, so detaching them drops the views' references
    // to it; the cast mirrors the one made when binding.
    payNowButtonView.setOnClickListener(null);
    payNowButtonView = null;
    paymentMultiCurrencyView.setOnClickListener(null);
    paymentMultiCurrencyView = null;
    ((CompoundButton) acceptConditionsCheckboxView).setOnCheckedChangeListener(null);
    acceptConditionsCheckboxView = null;
    totalFareView.setOnClickListener(null);
    totalFareView = null;

    // The base clears its own fields last, after this class has released everything it bound.
    super.unbind();
  }
}
