/*
 * Declares the view and presenter interfaces for the Google Pay payment step, each extending the
 * shared booking payment contract. The view's show methods are the screens and dialogs the
 * presenter can open, and the activity calls the presenter methods from its lifecycle and click
 * handlers.
 */
package com.quavalor.booking.payment.details.googlepay;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentData;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.details.base.BaseBookingPaymentDetailsContract;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

public class GooglePayPaymentDetailsContract extends BaseBookingPaymentDetailsContract {

    public interface GooglePayPaymentDetailsView extends BaseBookingPaymentDetailsView {

        void sendCrashlyticsLog(String message);

        void showGenericError();

        void showTicketingFailure();

        void showSessionTimeoutError(String errorCode);

        void showTicketingFailureFromBooking();

        void showTicketingFailureRetry();

        void showFareBreakdown(List<TravellingPassenger> travellingPassengerList, FareDetailModel fareDetailList, SeatSelectedData seatSelectedData);

        void showBookingConfirmation();
    }

    /**
     * Extends ConditionsClickListener so the activity can register the presenter as its conditions
     * click handler.
     */
    public interface GooglePayPaymentDetailsPresenter extends ConditionsClickListener {

        void attachView(GooglePayPaymentDetailsView view);

        void onViewCreated();

        void handlePaymentData(List<String> segmentIdList, PaymentData paymentData);

        void onViewPaused();

        void onTotalFareClicked();

        /**
         * The same request code comes back in the activity's onActivityResult, which must compare
         * against it.
         */
        void requestPayment(Activity activity, int loadPaymentDataRequestCode);
    }
}
