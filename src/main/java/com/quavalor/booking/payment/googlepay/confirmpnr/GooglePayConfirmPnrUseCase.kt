/*
 * Confirms the PNR for a Google Pay payment by building the request, sending it to the booking
 * service and turning the reply into a ConfirmPnrGooglePayResult. Errors emitted by the service
 * call become typed failure results instead of reaching subscribers through onError.
 */
package com.quavalor.booking.payment.googlepay.confirmpnr

import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.confirmpnr.BookingConfirmPnrResponse
import com.quavalor.network.MslException

import io.reactivex.Observable

import javax.inject.Inject

class GooglePayConfirmPnrUseCase @Inject constructor(
        private val bookingService: BookingPaymentService,
        private val requestFactory: GooglePayConfirmPnrRequestFactory
) {

    fun confirmPnr(
            segmentIdList: List<String>,
            googlePayDataResponse: GooglePayDataResponse,
            googlePayAuthorizeResult: GooglePayAuthorizeResult.Success
    ): Observable<ConfirmPnrGooglePayResult> {
        val request = requestFactory.createRequest(
                segmentIdList = segmentIdList,
                googlePayDataResponse = googlePayDataResponse,
                googlePayAuthorizeSuccessResult = googlePayAuthorizeResult)

        // The request's own PNR is kept as the expected value, so a reply for a different booking
        // becomes PnrMismatch.
        return bookingService.confirmPnrByGooglePay(request)
                .map { response -> buildConfirmResult(response, request.pnr) }
                .onErrorReturn { error ->
                    when (error.readErrorCode()) {
                        "TICKETING_FAILURE" -> ConfirmPnrGooglePayResult.TicketingFailure()
                        "SESSION_TIMEOUT_FAILURE" ->
                            ConfirmPnrGooglePayResult.SessionTimeoutFailure(readCslErrorCode(error))
                        "504" -> ConfirmPnrGooglePayResult.GatewayTimeout()
                        else -> ConfirmPnrGooglePayResult.UnknownFailure()
                    }
                }
    }

    private fun buildConfirmResult(
            response: BookingConfirmPnrResponse,
            expectedPnr: String
    ): ConfirmPnrGooglePayResult {

        // Success is returned only when the reply's PNR equals the one sent, and bookingReference
        // is that same value.
        return if (response.pnr != expectedPnr) {
            ConfirmPnrGooglePayResult.PnrMismatch()
        } else {
            ConfirmPnrGooglePayResult.Success(
                    bookingReference = response.pnr,
                    issuer = response.issuer,
                    isCcvRequired = response.isCcvRequired,
                    isIssueEmdSuccess = response.isIssueEmdSuccess,
                    totalFare = response.totalFare
            )
        }
    }

    private fun Throwable.readErrorCode(): String? {
        return if (this is MslException) {
            exceptionModel.getCode()
        } else {
            null
        }
    }

    /**
     * Returns an empty string for anything other than MslException.
     */
    private fun readCslErrorCode(error: Throwable?): String = if (error is MslException) {
        error.exceptionModel.cslErrorCode
    } else {
        ""
    }
}
