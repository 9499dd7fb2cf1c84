/*
 * Possible outcomes of confirming a Google Pay booking: one success carrying booking details, or
 * one of five failure kinds.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.msl.booking.confirmpnr.ConfirmPnrTotalFare

sealed class ConfirmPnrGooglePayResult {
    data class Success(
            val bookingReference: String,
            val issuer: String,
            val isCcvRequired: Boolean,
            val isIssueEmdSuccess: Boolean,
            val totalFare: ConfirmPnrTotalFare
    ) : ConfirmPnrGooglePayResult()

    /**
     * Plain class, not a data class or object, so instances compare by identity; callers should
     * match on the type.
     */
    class PnrMismatch : ConfirmPnrGooglePayResult()

    data class SessionTimeoutFailure(val errorCode: String) : ConfirmPnrGooglePayResult()

    class TicketingFailure : ConfirmPnrGooglePayResult()
    class GatewayTimeout : ConfirmPnrGooglePayResult()
    class UnknownFailure : ConfirmPnrGooglePayResult()
}
