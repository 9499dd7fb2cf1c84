/*
 * Models the outcome of a card authorization as one of four states; only Success carries data: the
 * booking reference, the authorize details and the request that was sent.
 */
package com.quavalor.booking.payment.authorize3

import com.quavalor.msl.booking.fds3dsauthorize.AuthorizeDetails
import com.quavalor.msl.booking.fds3dsauthorize.BaseBookingPaymentFdsAuthorizeRequest

sealed class AuthorizeResult {

    data class Success(val bookingReference: String,
                       val details: AuthorizeDetails,
                       val request: BaseBookingPaymentFdsAuthorizeRequest) : AuthorizeResult()

    class Failure : AuthorizeResult()

    class Cancelled : AuthorizeResult()

    class Loading : AuthorizeResult()
}
