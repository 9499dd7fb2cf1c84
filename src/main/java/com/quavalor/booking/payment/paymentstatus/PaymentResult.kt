package com.quavalor.booking.payment.paymentstatus

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.booking.getpnr.GetPnrTotalFare

/**
 * Models the outcome of a payment, where only Success carries data. Pending, Failure and Cancelled
 * are plain classes compared by identity, so two Pending() instances are not equal and callers
 * should test with is.
 */
sealed class PaymentResult {
    class Pending : PaymentResult()
    data class Success(val pnr: String, val issuer: String, val totalFare: GetPnrTotalFare, val isIssueEmdSuccess: Boolean, val savedCardState: BookingSessionProvider.SAVED_CARD_STATE) : PaymentResult()
    class Failure : PaymentResult()
    class Cancelled : PaymentResult()
}
