/*
 * Merges three boolean streams into one integer status stream and recomputes the status whenever
 * any input changes.
 */
package com.quavalor.booking.payment.details;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PaymentStatusCombiner {
    @Inject
    public PaymentStatusCombiner() {

    }

    public Observable<Integer> combineStatus(Observable<Boolean> expressCheckoutStream,
                                             Observable<Boolean> conditionsAcceptedStream,
                                             Observable<Boolean> savePaymentDetailsStream) {
        // combineLatest emits nothing until each of the three streams has emitted at least once;
        // after that it uses the latest value of each.
        return Observable.combineLatest(expressCheckoutStream,
                conditionsAcceptedStream,
                savePaymentDetailsStream,
                this::resolveStatus);
    }

    /**
     * Express checkout yields 1 whatever the other two values are. Otherwise (false, true, false)
     * gives 0 and (false, false, true) gives 2.
     */
    private Integer resolveStatus(boolean isExpressCheckout, boolean paymentAuthorizationAccepted, boolean savePaymentDetails) {
        if (isExpressCheckout) {
            return 1;
        }

        if (!paymentAuthorizationAccepted) {
            return 2;
        } else if (savePaymentDetails) {
            return 1;
        } else {
            return 0;
        }
    }


}
