/*
 * Lists each outcome a Google Pay payment can end in, so callers can handle them exhaustively with
 * when.
 */
package com.quavalor.booking.payment

import com.quavalor.msl.booking.payment.TotalFare

sealed class GooglePayResult {
    data class Success(
            val bookingReference: String,
            val totalFare: TotalFare,
            val isCcvRequired: Boolean,
            val isIssueEmdSuccess: Boolean
    ) : GooglePayResult()

    class ErrorCodeFailure(val errorCode: String) : GooglePayResult()
    class ConfirmPnrBookingFailure : GooglePayResult()

    class PnrTimeoutFailure : GooglePayResult()
    /**
     * Carries the issuer and fare that getPnr takes, so status can be polled after a confirm
     * timeout.
     */
    data class ConfirmPnrTimeoutFailure(
        val issuer: String,
        val totalFare: TotalFare
    ) : GooglePayResult()

    /**
     * These failures are plain classes, so two instances compare by identity, not by content.
     */
    class MismatchFailure : GooglePayResult()
    class GenericFailure : GooglePayResult()
    class ConfirmPnrGenericFailure : GooglePayResult()
}
