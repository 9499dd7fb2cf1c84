/*
 * Carries the data for confirming a booked trip's record against a payment token: the session,
 * fare totals, card and authorization details, billing address, passengers and segments, plus
 * optional base-currency, miles and partner data. The nested types only hold values and have no
 * behaviour, so every check and conversion happens wherever the request is built or read.
 */
package com.quavalor.msl.payment.ups.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.UpsRequestSupportModels
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode
import java.math.BigDecimal

/**
 * This data class captures a user's booking details as they proceed to pay for their trip.
 */
@Keep
data class UpsBookingConfirmPnrTokenRequest(
        val cslSession: CslSession,
        val pnr: String,
        val totalFare: TotalFare,
        val paymentDetails: PaymentDetails,
        val billingAddress: UpsRequestSupportModels.BillingAddress?,
        val passengers: List<UpsRequestSupportModels.Passenger>,
        val segmentIdList: List<String>,
        val airDraft: UpsRequestSupportModels.AirDraft = UpsRequestSupportModels.AirDraft(""),
        val baseCurrency: BaseCurrency?,
        val payWithMilesDetails: UpsRequestSupportModels.PayWithMilesDetails? = null,
        val partnerCode: PartnerCode?
) {

    /**
     * A plain class rather than a data class, so it gets no generated equals, hashCode, toString
     * or copy.
     */
    @Keep
    class BaseCurrency(
            val baseCurrencyCode: String,
            val baseTotalAmount: BigDecimal,
            val basePrecision: Int,
            val exchangeRate: BigDecimal?)

    /**
     * Mixes card fields with authorization results such as the challenge flag, approval code and
     * response status.
     */
    @Keep
    data class PaymentDetails(
            val token: kotlin.String,
            val nameOnCard: kotlin.String,
            val issuer: kotlin.String,
            val expiryDate: kotlin.String,
            val cvv: kotlin.String,
            val isChallenged: kotlin.Boolean,
            val orderInfo: kotlin.String,
            val approvalCode: kotlin.String,
            val responseStatusCode: kotlin.String) {
        companion object {
            /**
             * A year-month pattern that nothing in this class applies; expiryDate stays an
             * unchecked String.
             */
            const val DATE_FORMAT = "yyyy-MM"
        }
    }

    /**
     * Precision is kept separately and is not taken from the BigDecimal's own scale.
     */
    @Keep
    data class TotalFare(val amount: BigDecimal,
                         val currencyCode: kotlin.String,
                         val precision: kotlin.Int)
}
