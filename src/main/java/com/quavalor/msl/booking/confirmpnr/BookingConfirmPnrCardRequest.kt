/*
 * Carries the data for confirming a PNR: session, fare total, passengers and segment ids, plus
 * optional card, billing and pay-with-miles details. The nested fare and payment types are
 * separate data classes.
 */
package com.quavalor.msl.booking.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.booking.payment.BillingAddress
import com.quavalor.msl.booking.payment.Passenger
import com.quavalor.msl.booking.payment.PayWithMilesDetails
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

@Keep
data class BookingConfirmPnrCardRequest(val cslSession: CslSession,
                                        val pnr: String,
                                        val isSeatEmdPresent: Boolean,
                                        val totalFare: TotalFare,
                                        val paymentDetails: PaymentDetails?,
                                        val billingAddress: BillingAddress?,
                                        val passengers: List<Passenger>,
                                        val segmentIdList: List<String>,
                                        val payWithMilesDetails: PayWithMilesDetails?) {

    /**
     * Shorter form for requests without card data: it sets isSeatEmdPresent to false and leaves
     * paymentDetails and billingAddress null.
     */
    constructor(cslSession: CslSession, pnr: String, totalFare: TotalFare, passengers: List<Passenger>, segmentIdList: List<String>, payWithMilesDetails: PayWithMilesDetails?) : this(
            cslSession,
            pnr,
            false,
            totalFare,
            null,
            null,
            passengers,
            segmentIdList,
            payWithMilesDetails)

    /**
     * The amount is a BigDecimal, so decimal fare values are held without binary floating-point
     * rounding.
     */
    @Keep
    data class TotalFare(val amount: BigDecimal,
                         val currencyCode: String,
                         val precision: Int)

    @Keep
    data class PaymentDetails(val cardNumber: String,
                              val nameOnCard: String,
                              val issuer: String,
                              val expiryDate: String,
                              val cvv: String,
                              val isChallenged: Boolean,
                              val orderInfo: String,
                              val approvalCode: String,
                              val responseStatusCode: String) {

        companion object {
            /**
             * A year-month pattern: four-digit year, a hyphen, then a two-digit month, with no day
             * part.
             */
            const val DATE_FORMAT = "yyyy-MM"
        }
    }
}
