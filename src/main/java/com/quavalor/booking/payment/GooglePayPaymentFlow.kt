/*
 * Runs a Google Pay booking payment as a reactive chain and reduces every outcome to one sealed
 * GooglePayResult. In authorize, the Google Pay data is authorized first, and only a successful
 * authorization goes on to confirm the PNR for the given segments; a nested mapper turns that
 * confirmation into a result. getPnr is a separate entry point that polls payment status for an
 * issuer and total fare and maps the poll outcome the same way. Each branch emits through
 * Observable.just, and errors raised by the providers are not caught here, so they reach the
 * subscriber as Observable errors.
 */
package com.quavalor.booking.payment

import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizeResult
import com.quavalor.booking.payment.googlepay.authorize.GooglePayAuthorizer
import com.quavalor.booking.payment.googlepay.confirmpnr.ConfirmPnrGooglePayResult
import com.quavalor.booking.payment.googlepay.confirmpnr.GooglePayConfirmPnrUseCase
import com.quavalor.booking.payment.paymentstatus.BookingPaymentStatusPoller
import com.quavalor.booking.payment.paymentstatus.PaymentResult
import com.quavalor.googlepay.GooglePayDataResponse
import com.quavalor.msl.booking.payment.TotalFare

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

class GooglePayPaymentFlow @Inject constructor(
    private val googlePayAuthorizeProvider: GooglePayAuthorizer,
    private val googlePayConfirmPnrProvider: GooglePayConfirmPnrUseCase,
    private val getPnrProvider: BookingPaymentStatusPoller

) {
    fun authorize(
        segmentIdList: List<String>,
        googlePayDataResponse: GooglePayDataResponse
    ): Observable<GooglePayResult> {
        // Each authorization emission becomes its own inner Observable, so the confirm-PNR call
        // runs once for each emitted authorization result, and only for a Success.
        return googlePayAuthorizeProvider.authorize(googlePayDataResponse).flatMap { authorizeResult ->
            processAuthorizeResult(segmentIdList, googlePayDataResponse, authorizeResult)
        }
    }

    fun getPnr(issuer: String, totalFare: TotalFare): Observable<GooglePayResult> {
        return getPnrProvider.pollPaymentStatusWithCard(issuer, totalFare, null).flatMap { getPnrResult ->
            processPnrResult(getPnrResult)
        }
    }

    private fun processPnrResult(pnrResult: PaymentResult?): Observable<GooglePayResult> {
        if (pnrResult is PaymentResult.Success) {
            // The result fare is rebuilt with BigDecimal.ZERO and an empty list as its first two
            // arguments, copying only amount, currency code and precision; isCcvRequired is always
            // false on this polling path.
            return Observable.just(GooglePayResult.Success(
                    pnrResult.pnr,
                    TotalFare(BigDecimal.ZERO, emptyList(), pnrResult.totalFare.amount, pnrResult.totalFare.currencyCode,
                            pnrResult.totalFare.precision),
                    false,
                    pnrResult.isIssueEmdSuccess))
        } else if (pnrResult is PaymentResult.Failure) {
            // A Failure maps to PnrTimeoutFailure and a Cancelled maps to MismatchFailure; a null
            // result or any other subtype falls through to GenericFailure.
            return Observable.just(GooglePayResult.PnrTimeoutFailure())
        } else if (pnrResult is PaymentResult.Cancelled) {
            return Observable.just(GooglePayResult.MismatchFailure())
        }
        return Observable.just(GooglePayResult.GenericFailure())
    }

    private fun processAuthorizeResult(
        segmentIdList: List<String>,
        googlePayDataResponse: GooglePayDataResponse,
        authorizeResult: GooglePayAuthorizeResult
    ): Observable<GooglePayResult> {
        if (authorizeResult is GooglePayAuthorizeResult.Success) {
            // A new mapper is built for each authorization and keeps the authorize result, because
            // the gateway-timeout branch needs its card type and fare.
            return googlePayConfirmPnrProvider.confirmPnr(segmentIdList, googlePayDataResponse, authorizeResult).flatMap {
                ConfirmPnrMapper(authorizeResult).mapConfirmPnrResult(it)
            }
        } else if (authorizeResult is GooglePayAuthorizeResult.SessionTimeoutFailure) {
            // A session timeout keeps its error code so the caller can show it; any other
            // authorize outcome becomes GenericFailure.
            return Observable.just(GooglePayResult.ErrorCodeFailure(authorizeResult.errorCode))
        }

        return Observable.just(GooglePayResult.GenericFailure())
    }

    // Maps the confirm-PNR outcome of an authorized Google Pay payment to a GooglePayResult.
    private class ConfirmPnrMapper(private val authorizeResult: GooglePayAuthorizeResult) {
        fun mapConfirmPnrResult(confirmPnrResult: ConfirmPnrGooglePayResult): Observable<out GooglePayResult> {
            if (confirmPnrResult is ConfirmPnrGooglePayResult.Success) {
                // The fare is rebuilt the same way as on the polling path, but isCcvRequired comes
                // from the confirmation.
                return Observable.just(GooglePayResult.Success(
                        confirmPnrResult.bookingReference,
                        TotalFare(BigDecimal.ZERO, emptyList(), confirmPnrResult.totalFare.amount, confirmPnrResult.totalFare.currencyCode,
                                confirmPnrResult.totalFare.precision),
                        confirmPnrResult.isCcvRequired,
                        confirmPnrResult.isIssueEmdSuccess))
            } else if (confirmPnrResult is ConfirmPnrGooglePayResult.GatewayTimeout) {
                // The cast cannot fail, because the mapper is only built inside the Success branch
                // of processAuthorizeResult; after the cast, Kotlin smart-casts authorizeResult,
                // which is why totalFare can be read from it. The card type becomes the issuer,
                // matching the arguments getPnr takes.
                return Observable
                        .just(GooglePayResult.ConfirmPnrTimeoutFailure(
                                (authorizeResult as GooglePayAuthorizeResult.Success).details.cardType,
                                authorizeResult.totalFare))

            } else if (confirmPnrResult is ConfirmPnrGooglePayResult.TicketingFailure) {
                return Observable.just(GooglePayResult.ConfirmPnrBookingFailure())

            } else if (confirmPnrResult is ConfirmPnrGooglePayResult.SessionTimeoutFailure) {
                return Observable.just(GooglePayResult.ErrorCodeFailure(confirmPnrResult.errorCode))

            } else if (confirmPnrResult is ConfirmPnrGooglePayResult.PnrMismatch) {
                return Observable.just(GooglePayResult.MismatchFailure())
            }
            // Unmatched confirmation outcomes give ConfirmPnrGenericFailure, which is distinct
            // from the GenericFailure used by the authorize and polling paths.
            return Observable.just(GooglePayResult.ConfirmPnrGenericFailure())
        }

    }
}
