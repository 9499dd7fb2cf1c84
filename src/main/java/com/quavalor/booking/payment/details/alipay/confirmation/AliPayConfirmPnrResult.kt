/*
 * Models the outcomes of confirming a PNR after an AliPay payment. Success carries the PNR and
 * fare. Each failure kind has a private constructor and exactly one companion instance, so callers
 * can test outcomes with is checks or by identity. The private base constructor limits subclasses
 * to those nested here.
 */
package com.quavalor.booking.payment.details.alipay.confirmation

import com.quavalor.msl.booking.payment.TotalFare

sealed class AliPayConfirmPnrResult private constructor() {
    /**
     * As a data class, Success compares by its PNR and fare values.
     */
    data class Success(val pnr: String, val totalFare: TotalFare) : AliPayConfirmPnrResult()

    class Failure private constructor() : AliPayConfirmPnrResult() {
        companion object {
            val GENERIC_FAILURE = Failure()
        }
    }

    class TicketingFailure private constructor() : AliPayConfirmPnrResult() {
        companion object {
            val TICKETING_FAILURE = TicketingFailure()
        }
    }

    class GatewayTimeout private constructor() : AliPayConfirmPnrResult() {
        companion object {
            val GATEWAY_TIMEOUT = GatewayTimeout()
        }
    }

    class SignatureVerificationFailure private constructor() : AliPayConfirmPnrResult() {
        companion object {
            val SIGNATURE_VERIFICATION_FAILURE = SignatureVerificationFailure()
        }
    }
}
