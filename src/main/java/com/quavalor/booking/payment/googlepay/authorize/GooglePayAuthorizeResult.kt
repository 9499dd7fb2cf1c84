/*
 * Outcomes of a Google Pay authorization: a success with details, passengers and fare, a session
 * timeout carrying its error code, or an unknown failure.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.msl.booking.googlepay.authorize.AuthorizeDetails
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.TotalFare

sealed class GooglePayAuthorizeResult {

    /**
     * pnr is private, so it is hidden from callers but still counts in equals.
     */
    data class Success(
        private val pnr: String,
        val details: AuthorizeDetails,
        val passengers: List<Passenger>,
        val totalFare: TotalFare) : GooglePayAuthorizeResult()

    class UnknownFailure : GooglePayAuthorizeResult()

    data class SessionTimeoutFailure(val errorCode: String) : GooglePayAuthorizeResult()
}
