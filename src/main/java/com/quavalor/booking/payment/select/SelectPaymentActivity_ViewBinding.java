/*
 * Connects the payment selection screen to its layout. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it. It also attaches click listeners that call
 * the screen's handlers for the total fare, the surcharge message and the next button. The three
 * clickable views are kept here so unbind can remove their listeners after clearing the screen's
 * fields. unbind may run once; a second call throws.
 */
package com.quavalor.booking.payment.select;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class SelectPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used to detect a repeated call.
     */
    private SelectPaymentActivity target;

    /**
     * Held only so unbind can detach the listeners; the next button has no field on the screen, so
     * this is its only reference here.
     */
    private View viewTotalFare;
    private View viewSurchargeMessage;
    private View viewPaymentDetails;

    @UiThread
    public SelectPaymentActivity_ViewBinding(final SelectPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Found once and reused for both the field and the listener; the description string names
        // both uses, so an error for a missing view reports each of them.
        view = Utils.findRequiredView(source, R.id.select_payment_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
        target.totalFareWidget = Utils.castView(view, R.id.select_payment_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
        viewTotalFare = view;
        // The debouncing listener ignores clicks that follow too closely after a handled one, so
        // rapid taps do not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTotalFareClicked();
            }
        });
        target.paymentTypeList = Utils.findRequiredViewAsType(source, R.id.select_payment_method_credit_debit_type_list, "field 'paymentTypeList'", RecyclerView.class);
        target.creditCardButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_credit_debit_button, "field 'creditCardButton'", AppCompatRadioButton.class);
        target.googlePayButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_google_pay_button, "field 'googlePayButton'", AppCompatRadioButton.class);
        target.aliPayButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_ali_pay_button, "field 'aliPayButton'", AppCompatRadioButton.class);
        target.payWithMilesButton = Utils.findRequiredViewAsType(source, R.id.select_payment_method_pay_with_miles_button, "field 'payWithMilesButton'", AppCompatRadioButton.class);
        view = Utils.findRequiredView(source, R.id.select_payment_method_creditcard_surcharge_message, "field 'creditCardSurchargeMessage' and method 'onCreditCardSurchargeMessageClicked'");
        target.creditCardSurchargeMessage = Utils.castView(view, R.id.select_payment_method_creditcard_surcharge_message, "field 'creditCardSurchargeMessage'", AppCompatTextView.class);
        viewSurchargeMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreditCardSurchargeMessageClicked();
            }
        });
        target.payWithMileDescriptionText = Utils.findRequiredViewAsType(source, R.id.select_payment_method_pay_with_miles_description, "field 'payWithMileDescriptionText'", TextView.class);
        // Only a listener is bound here; no field on the screen receives this view.
        view = Utils.findRequiredView(source, R.id.select_payment_method_go_to_payment_details_button, "method 'onPaymentDetailsClicked'");
        viewPaymentDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPaymentDetailsClicked();
            }
        });
    }

    /**
     * Subclasses overriding this must call it, as the CallSuper annotation marks.
     */
    @Override
    @CallSuper
    public void unbind() {
        SelectPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalFareWidget = null;
        target.paymentTypeList = null;
        target.creditCardButton = null;
        target.googlePayButton = null;
        target.aliPayButton = null;
        target.payWithMilesButton = null;
        target.creditCardSurchargeMessage = null;
        target.payWithMileDescriptionText = null;

        // Listeners are removed so the retained views no longer call into the released screen.
        viewTotalFare.setOnClickListener(null);
        viewTotalFare = null;
        viewSurchargeMessage.setOnClickListener(null);
        viewSurchargeMessage = null;
        viewPaymentDetails.setOnClickListener(null);
        viewPaymentDetails = null;
    }
}
