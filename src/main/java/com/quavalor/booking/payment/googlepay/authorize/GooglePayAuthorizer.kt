/*
 * Sends the Google Pay authorize request through BookingPaymentService and folds both success and
 * error into GooglePayAuthorizeResult, so the stream emits a result rather than an error. On
 * success the fare is rebuilt from the request, with only the amount replaced by the response's
 * authorized amount. Errors are sorted by the MslException code. "SESSION_TIMEOUT_FAILURE" becomes
 * SessionTimeoutFailure. Anything else, including exceptions of other types, becomes
 * UnknownFailure.
 */
package com.quavalor.booking.payment.googlepay.authorize

import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.googlepay.authorize.BookingAuthorizeGooglePayRequest
import com.quavalor.msl.booking.googlepay.authorize.BookingAuthorizeGooglePayResponse
import com.quavalor.msl.booking.payment.TotalFare
import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

class GooglePayAuthorizer @Inject constructor(
    private val authorizeGooglePayAuthorizeRequestFactory: GooglePayAuthorizeRequestFactory,
    private val bookingService: BookingPaymentService) {

    fun authorize(googlePayDataResponse: GooglePayDataResponse): Observable<GooglePayAuthorizeResult> {
        // The request is built eagerly when authorize is called, not on subscription, and the same
        // instance is kept for buildResult.
        val request = authorizeGooglePayAuthorizeRequestFactory.createRequest(googlePayDataResponse)

        return bookingService.authorizeGooglePay(request)
            .map { response -> buildResult(response, request) }
            .onErrorReturn { error ->

                when (extractErrorCode(error)) {
                    "SESSION_TIMEOUT_FAILURE" -> GooglePayAuthorizeResult.SessionTimeoutFailure(extractCslErrorCode(error))
                    else -> GooglePayAuthorizeResult.UnknownFailure()
                }
            }
    }

    private fun buildResult(response: BookingAuthorizeGooglePayResponse, request: BookingAuthorizeGooglePayRequest): GooglePayAuthorizeResult {
        // Surcharge, seat amount, currency and precision come from the request. The third argument
        // is taken from response.details.authorizedAmount instead.
        val totalFare = TotalFare(
            request.totalFare.creditCardSurchargeAmount,
            request.totalFare.seatAmount,
            response.details.authorizedAmount,
            request.totalFare.currencyCode,
            request.totalFare.precision)

        return GooglePayAuthorizeResult.Success(response.pnr, response.details, request.passengers, totalFare)
    }

    /**
     * Returns null for errors that are not MslException, which sends the when to UnknownFailure.
     */
    private fun extractErrorCode(error: Throwable): String? {
        return if (error is MslException) {
            error.exceptionModel.getCode()
        } else {
            null
        }
    }

    /**
     * Only reached after the code matched, which requires an MslException, so the CSL error code
     * is read from its exception model.
     */
    private fun extractCslErrorCode(error: Throwable): String {
        return if (error is MslException) {
            error.exceptionModel.cslErrorCode
        } else {
            ""
        }
    }
}
