/*
 * Sealed set of authorization states, so a when over it must handle idle, pending, timeout failure
 * and success.
 */
package com.quavalor.booking.payment.authorize

import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest

sealed class AuthorizeResult {
  /**
   * Field-less plain classes, not data classes, so two instances never compare equal; match them
   * with is.
   */
  class AuthorizeIdle : AuthorizeResult()
  class AuthorizePending : AuthorizeResult()
  data class AuthorizeSessionTimeoutFailure(val errorCode: String) : AuthorizeResult()

  data class AuthorizeSuccess(
    val bookingReference: String,
    val details: AuthorizeDetails,
    val request: BaseBookingPaymentFdsAuthorizeRequest
  ) : AuthorizeResult()
}
