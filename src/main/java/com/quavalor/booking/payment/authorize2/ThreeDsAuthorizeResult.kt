/*
 * Sealed set of 3-D Secure authorization outcomes, so a when over it must cover all six. Both
 * 3DS-required cases carry order info, HTML content and a redirect URL; the card failure carries
 * only order info; success carries the booking reference, details and the request that was sent.
 */
package com.quavalor.booking.payment.authorize2

import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest

sealed class ThreeDsAuthorizeResult {
  /**
   * No fields and not a data class, so equality is by identity; test it with is.
   */
  class ThreeDsEmpty : ThreeDsAuthorizeResult()
  data class ThreeDsSessionTimeoutFailure(val errorCode: String) : ThreeDsAuthorizeResult()
  data class ThreeDsChallengeCardFailure(val orderInfo: String) : ThreeDsAuthorizeResult()
  data class ThreeDsAccept3dsRequired(val orderInfo: String, val htmlContent: String, val redirectUrl: String) : ThreeDsAuthorizeResult()
  data class ThreeDsChallenge3dsRequired(val orderInfo: String, val htmlContent: String, val redirectUrl: String) : ThreeDsAuthorizeResult()

  data class ThreeDsSuccess(
    val bookingReference: String,
    val details: AuthorizeDetails,
    val request: BaseBookingPaymentFdsAuthorizeRequest
  ) : ThreeDsAuthorizeResult()
}
