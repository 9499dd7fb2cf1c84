/*
 * Pairs the view and presenter interfaces of the ticketing failure screen: the presenter receives
 * a view and a failure type, then calls one of the view's two show methods with string resource
 * ids.
 */
package com.quavalor.booking.payment.ticketfailure;

import androidx.annotation.StringRes;

public class TicketingFailureContract {


    public interface TicketingFailureView {



        void showFailure(@StringRes int title, @StringRes int message);
        void showTimeoutFailure(@StringRes int message, @StringRes int apologyText);

    }

    public interface TicketingFailurePresenter {

        void attachView(TicketingFailureView view);
        void setFailureType(int failureType);
    }


}
