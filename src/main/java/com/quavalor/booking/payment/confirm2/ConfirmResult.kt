/*
 * Sealed set of booking confirmation outcomes: three field-less states, a mismatch failure with a
 * message, and success with fare, saved-card state, optional issuer and used miles.
 */
package com.quavalor.booking.payment.confirm2

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.booking.confirmpnr.ConfirmPnrTotalFare

sealed class ConfirmResult {
  class ConfirmPending : ConfirmResult()
  class ConfirmUnresolved : ConfirmResult()
  class ConfirmUnknownFailure : ConfirmResult()
  data class ConfirmMismatchFailure(val message: String) : ConfirmResult()

  data class ConfirmSuccess(
    val bookingReference: String,
    val issuer: String?,
    val isCcvRequired: Boolean,
    val totalFare: ConfirmPnrTotalFare,
    val isIssueEmdSuccess: Boolean,
    val savedCardState: BookingSessionProvider.SAVED_CARD_STATE,
    val usedMiles: Int?
  ) : ConfirmResult()
}
