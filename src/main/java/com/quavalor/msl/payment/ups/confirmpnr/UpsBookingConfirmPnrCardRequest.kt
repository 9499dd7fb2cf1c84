/*
 * Holds the read-only request for confirming a PNR paid by card, grouping session, fare totals,
 * optional base-currency figures, card details, billing address, passengers and segment ids, with
 * nested types for the fare, base-currency and card fields; the @Keep annotations keep these
 * classes from being removed by code shrinking.
 */
package com.quavalor.msl.payment.ups.confirmpnr

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.UpsRequestSupportModels
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode
import java.math.BigDecimal

/**
 * Callers may omit airDraft and payWithMilesDetails, but partnerCode has no default and must be
 * passed, even when null.
 */
@Keep
data class UpsBookingConfirmPnrCardRequest(
    val cslSession: CslSession,
    val pnr: String,
    val totalFare: TotalFare,
    val baseCurrency: BaseCurrency?,
    val paymentDetails: PaymentDetails?,
    val billingAddress: UpsRequestSupportModels.BillingAddress?,
    val passengers: List<UpsRequestSupportModels.Passenger>,
    val segmentIdList: List<String>,
    val airDraft: UpsRequestSupportModels.AirDraft = UpsRequestSupportModels.AirDraft(""),
    val payWithMilesDetails: UpsRequestSupportModels.PayWithMilesDetails? = null,
    val partnerCode: PartnerCode?
) {
    @Keep
    data class TotalFare(val amount: BigDecimal, val currencyCode: String, val precision: Int)

    /**
     * Plain class rather than data class, so the outer request's equality compares baseCurrency by
     * reference, not by its fields.
     */
    @Keep
    class BaseCurrency(
        val baseCurrencyCode: String,
        val baseTotalAmount: BigDecimal,
        val basePrecision: Int,
        val exchangeRate: BigDecimal?
    )

    @Keep
    data class PaymentDetails(
        val cardNumber: String,
        val nameOnCard: String,
        val issuer: String,
        val expiryDate: String,
        val cvv: String,
        val isChallenged: Boolean,
        val orderInfo: String,
        val approvalCode: String,
        val responseStatusCode: String
    ) {
        companion object {
            /**
             * Year, hyphen, two-digit month, with no day.
             */
            const val DATE_FORMAT = "yyyy-MM"
        }
    }
}
