/*
 * Runs the AliPay checkout as one reactive chain: fetch an order string, hand it to the AliPay
 * SDK, then confirm the booking with the resulting trade number. Each stage's outcome is mapped to
 * an AliPayPaymentResult, and a non-success at any stage ends the chain with a single result, so
 * later stages are never reached. On confirmation success, or when a gateway timeout is recovered
 * by polling payment status, the PNR, total fare and several payment flags are written to the
 * booking session. Those writes happen inside the stream before Success is emitted, so a
 * subscriber seeing Success can read the saved booking.
 */
package com.quavalor.booking.payment.details.alipay

import android.app.Activity

import com.quavalor.alipay.AliPaySdkResult
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.paymentstatus.BookingPaymentStatusPoller
import com.quavalor.booking.payment.paymentstatus.PaymentResult
import com.quavalor.booking.payment.details.alipay.confirmation.AliPayConfirmPnrInteractor
import com.quavalor.booking.payment.details.alipay.confirmation.AliPayConfirmPnrResult
import com.quavalor.booking.payment.details.alipay.order.OrderStringFetcher
import com.quavalor.booking.payment.details.alipay.order.OrderStringResult
import com.quavalor.booking.payment.details.alipay.sdklaunch.AliPayPaymentHandler
import com.quavalor.msl.booking.payment.TotalFare

import io.reactivex.Observable
import io.reactivex.Observable.just

import javax.inject.Inject

class AliPayPaymentInteractor @Inject constructor(
        private val getOrderStringProvider: OrderStringFetcher,
        private val aliPaySdkProvider: AliPayPaymentHandler,
        private val aliPayConfirmPnrProvider: AliPayConfirmPnrInteractor,
        private val getPnrProvider: BookingPaymentStatusPoller,
        private val bookingSessionProvider: BookingSessionProvider,
        private val aliPaySummaryMaskHelper: AliPaySummaryMaskHelper) {

    fun startAliPayPayment(activity: Activity, segmentIdList: List<String>): Observable<AliPayPaymentResult> {
        // A failed fetch skips the SDK entirely and yields OrderStringUnavailable.
        return getOrderStringProvider.fetchOrderString()
                .flatMap {
                    if (it is OrderStringResult.Success) {
                        // concatMap keeps each SDK result's confirmation stream in order, so
                        // confirmations for successive SDK emissions are not interleaved.
                        aliPaySdkProvider.pay(activity, it.orderString)
                                .concatMap { aliPayResult ->
                                    if (aliPayResult is AliPaySdkResult.Success) {
                                        // The transaction id comes from the order-string result
                                        // and the trade number from the SDK result, so both stages
                                        // must have succeeded before confirmation.
                                        confirmPnr(segmentIdList, it.transactionId, aliPayResult.tradeNumber, aliPayResult.aliPayPaymentResult)
                                    } else if (aliPayResult is AliPaySdkResult.CancellationFailure) {
                                        just(AliPayPaymentResult.Cancelled)
                                    } else if (aliPayResult is AliPaySdkResult.PaymentFailure) {
                                        just(AliPayPaymentResult.PaymentFailed)
                                    } else {
                                        // Any other AliPaySdkResult subtype lands here rather than
                                        // failing the stream.
                                        just(AliPayPaymentResult.UnhandledFailure)
                                    }
                                }
                    } else {
                        just(AliPayPaymentResult.OrderStringUnavailable)
                    }
                }
    }

    /**
     * Confirms the booking with the payment details and turns the confirmation outcome into a
     * screen-level result, saving booking data only on the two success paths.
     */
    private fun confirmPnr(segmentIds: List<String>, transactionId: String, tradeNumber: String, aliPayPaymentResult: String): Observable<AliPayPaymentResult> {
        return aliPayConfirmPnrProvider.confirmPnr(segmentIds, transactionId, tradeNumber, aliPayPaymentResult)
                .flatMap {
                    when (it) {
                        is AliPayConfirmPnrResult.Success -> {
                            // Saved before Success is emitted so the next screen finds the PNR and
                            // fare already in the session.
                            saveConfirmation(it)
                            just(AliPayPaymentResult.Success)
                        }
                        is AliPayConfirmPnrResult.TicketingFailure -> just(AliPayPaymentResult.Pending)
                        // On timeout, fall back to fetching the PNR directly
                        is AliPayConfirmPnrResult.GatewayTimeout ->
                            getPnrProvider.pollPaymentStatus("", bookingSessionProvider.getFareDetail().totalAmount).map {
                                // The poll is driven by the fare detail's total amount; only a
                                // PaymentResult.Success from it counts, and any other status
                                // becomes Error.
                                when (it) {
                                    is PaymentResult.Success -> {
                                        savePnrResult(it)
                                        AliPayPaymentResult.Success
                                    }
                                    else -> AliPayPaymentResult.Error
                                }
                            }
                        is AliPayConfirmPnrResult.SignatureVerificationFailure -> just(AliPayPaymentResult.Unsupported)
                        else -> just(AliPayPaymentResult.Error)
                    }
                }
    }

    /**
     * Stores the confirmed PNR and fare, then resets the CCV and EMD flags, marks the saved-card
     * state NOT_CHECKED and sets the AliPay card summary.
     */
    private fun saveConfirmation(aliPayConfirmPnrResult: AliPayConfirmPnrResult.Success) {
        bookingSessionProvider.savePnrNumber(aliPayConfirmPnrResult.pnr)
        bookingSessionProvider.saveTotalFare(aliPayConfirmPnrResult.totalFare)
        bookingSessionProvider.saveCcvRequired(false)
        bookingSessionProvider.saveIssueEmdSuccess(false)
        bookingSessionProvider.saveSavedCardState(BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED)
        bookingSessionProvider.setSummaryMaskedCard(aliPaySummaryMaskHelper.summaryMaskedCard)
    }

    /**
     * Mirrors saveConfirmation for the polling path, but rebuilds a TotalFare from the poll's
     * amount, currency code and precision, leaving the first two fields null. The remaining writes
     * match, so both success paths leave the session in the same state.
     */
    private fun savePnrResult(successfulPaymentResult: PaymentResult.Success) {
        val totalFare = TotalFare(null, null, successfulPaymentResult.totalFare.amount,
                successfulPaymentResult.totalFare.currencyCode, successfulPaymentResult.totalFare.precision)

        bookingSessionProvider.savePnrNumber(successfulPaymentResult.pnr)
        bookingSessionProvider.saveTotalFare(totalFare)
        bookingSessionProvider.saveCcvRequired(false)
        bookingSessionProvider.saveIssueEmdSuccess(false)
        bookingSessionProvider.saveSavedCardState(BookingSessionProvider.SAVED_CARD_STATE.NOT_CHECKED)
        bookingSessionProvider.setSummaryMaskedCard(aliPaySummaryMaskHelper.summaryMaskedCard)
    }
}
