/*
 * Sends a PNR confirmation request for an AliPay payment to the booking payment service and turns
 * the reply into an AliPayConfirmPnrResult. A response becomes Success, holding its PNR and a
 * TotalFare rebuilt by toTotalFare. onErrorReturn catches every error, so the returned Observable
 * emits a result instead of terminating with an error. toResult sorts MslException errors by their
 * model code, and any other error becomes the shared generic failure.
 */
package com.quavalor.booking.payment.details.alipay.confirmation

import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.alipay.confirmpnr.AliPayConfirmPnrResponse
import com.quavalor.msl.booking.payment.TotalFare
import com.quavalor.network.MslException
import io.reactivex.Observable
import javax.inject.Inject

class AliPayConfirmPnrInteractor @Inject constructor(
    private val requestFactory: AliPayConfirmPnrRequestFactory,
    private val bookingService: BookingPaymentService
) {
    fun confirmPnr(
        segmentIds: List<String>,
        aliPayTransactionId: String,
        aliPayTradeNumber: String,
        aliPayPaymentResult: String
    ): Observable<AliPayConfirmPnrResult> {
        // createRequest runs as soon as confirmPnr is called, not on subscription, so the session
        // values are read at that moment. The cast in map widens Success to the sealed type so
        // that onErrorReturn can emit the other subclasses.
        return bookingService.confirmAliPayPnr(
            requestFactory.createRequest(
                segmentIds,
                aliPayTransactionId,
                aliPayTradeNumber,
                aliPayPaymentResult
            )
        )
            .map { AliPayConfirmPnrResult.Success(it.pnr, toTotalFare(it)) as AliPayConfirmPnrResult }
            .onErrorReturn {
                // Only MslException carries an error model code, so any other throwable maps
                // straight to the generic failure.
                when (it) {
                    is MslException -> toResult(it)
                    else -> AliPayConfirmPnrResult.Failure.GENERIC_FAILURE
                }
            }
    }

    fun toTotalFare(response: AliPayConfirmPnrResponse): TotalFare {
        // The surcharge and seat amounts are always null; only amount, currency code and precision come from
        // the response.
        return TotalFare(
            creditCardSurchargeAmount = null,
            seatAmount = null,
            amount = response.totalFare.amount,
            currencyCode = response.totalFare.currencyCode,
            precision = response.totalFare.precision
        )
    }

    // Maps the MSL error code to a confirmation result; unknown codes are a generic failure
    private fun toResult(exception: MslException): AliPayConfirmPnrResult {
        val exceptionModel = exception.exceptionModel
        // Codes are matched by exact string equality. For example, "TICKETING_FAILURE" yields
        // TicketingFailure.TICKETING_FAILURE, while "ticketing_failure" or "500" falls through to
        // GENERIC_FAILURE.
        return when (exceptionModel.getCode()) {
            ALI_PAY_GATEWAY_TIMEOUT -> AliPayConfirmPnrResult.GatewayTimeout.GATEWAY_TIMEOUT
            ALI_PAY_TICKETING_FAILURE -> AliPayConfirmPnrResult.TicketingFailure.TICKETING_FAILURE
            ALI_PAY_SIGNATURE_VERIFICATION_FAILURE -> AliPayConfirmPnrResult.SignatureVerificationFailure.SIGNATURE_VERIFICATION_FAILURE
            else -> AliPayConfirmPnrResult.Failure.GENERIC_FAILURE
        }
    }

    /**
     * These are the error codes that toResult compares against exceptionModel.getCode().
     */
    companion object {
        const val ALI_PAY_TICKETING_FAILURE = "TICKETING_FAILURE"
        const val ALI_PAY_SIGNATURE_VERIFICATION_FAILURE = "ALIPAY_SIGNATURE_VERIFICATION_FAILURE"
        const val ALI_PAY_GATEWAY_TIMEOUT = "504"
    }
}
