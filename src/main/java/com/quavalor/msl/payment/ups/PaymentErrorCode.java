/*
 * Collects payment error code strings as constants inside a source-retention annotation, so code
 * can refer to them as PaymentErrorCode names.
 */
package com.quavalor.msl.payment.ups;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PaymentErrorCode {
    String MSLPA1002 = "MSLPA1002";

    String SESSION_TIMEOUT_FAILURE = "SESSION_TIMEOUT_FAILURE";
    String EMD_FAILURE = "EMD_FAILURE";
    String CHALLENGED_CARD = "CHALLENGED_CARD";
    String TICKETING_FAILURE = "TICKETING_FAILURE";
    String MSLPA1001 = "MSLPA1001";
    String MSLPA1000 = "MSLPA1000";
    String PAYMENT_ERROR = "PAYMENT_ERROR";
    /**
     * The value is "3DS_FAILED", not the constant's name, so comparisons must use the value.
     */
    String ERROR_3DS_FAILURE = "3DS_FAILED";

}
