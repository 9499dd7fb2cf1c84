/*
 * Data holder for confirming a booking's pnr with Google Pay, bundling session, fare total,
 * payment token details, billing address, passengers and segment ids; @Keep keeps shrinkers from
 * renaming fields.
 */
package com.quavalor.msl.booking.googlepay.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class BookingConfirmPnrGooglePayRequest(
    val cslSession: CslSession,
    val pnr: String,
    val isSeatEmdPresent: Boolean,
    val totalFare: TotalFare,
    val paymentDetails: PaymentDetails,
    val billingAddress: BillingAddress,
    val passengers: List<Passenger>,
    val segmentIdList: List<String>
) {

    /**
     * BigDecimal keeps the amount free of floating-point rounding; precision travels beside it.
     */
    @Keep
    data class TotalFare(
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
    )

    /**
     * Callers that omit paymentType or isChallenged get "GO" and false.
     */
    @Keep
    data class PaymentDetails(
        val encryptedPaymentData: String,
        val nameOnCard: String,
        val issuer: String,
        val orderInfo: String,
        val approvalCode: String,
        val responseStatusCode: String,
        val paymentType: String = "GO",
        val isChallenged: Boolean = false
    ) {

        companion object {
            const val DATE_FORMAT = "yyyy-MM"
        }
    }
}
