/*
 * Maps an integer failure type to a subtitle and message pair and pushes it to the attached view.
 * attachView must come before setFailureType, since the latter calls the view with no null check.
 */
package com.quavalor.booking.payment.ticketfailure;

import com.quavalor.R;

import javax.inject.Inject;

public class TicketingFailurePresenterImpl implements TicketingFailureContract.TicketingFailurePresenter {

    /**
     * Kept until attachView is called again; nothing here detaches it.
     */
    private TicketingFailureContract.TicketingFailureView view;

    @Inject
    public TicketingFailurePresenterImpl() {

    }

    @Override
    public void attachView(TicketingFailureContract.TicketingFailureView view) {
        this.view = view;
    }

    @Override
    public void setFailureType(int failureType) {
        // Types 2, 3, 4 and 5 each get their own pair through showFailure, 1 and 6 share the
        // timeout pair through showTimeoutFailure, and any other value, such as 0 or 7, leaves the
        // view untouched.
        if (failureType == 2) {
            view.showFailure(R.string.payment_ticketing_failure_screen_subtitle, R.string.payment_ticketing_failure_screen_message_assistance_android);
        } else if (failureType == 1 || failureType == 6) {
            view.showTimeoutFailure(R.string.payment_ticketing_failure_for_timeout_extension_subtitle, R.string.payment_ticketing_failure_for_timeout_screen_message_apologise);
        } else if (failureType == 3) {
            view.showFailure(R.string.payment_ticketing_failure_screen_full_pay_with_miles_subtitle, R.string.payment_ticketing_failure_screen_full_pay_with_miles_message_assistance_android);
        } else if (failureType == 4) {
            view.showFailure(R.string.payment_ticketing_failure_screen_partial_pay_with_miles_subtitle, R.string.payment_ticketing_failure_screen_partial_pay_with_miles_message_assistance_android);
        } else if (failureType == 5) {
            view.showFailure(R.string.payment_ticketing_failure_screen_confirmpnr_failed_alipay_subtitle, R.string.payment_ticketing_failure_screen_confirmpnr_failed_alipay_message);
        }
    }
}
