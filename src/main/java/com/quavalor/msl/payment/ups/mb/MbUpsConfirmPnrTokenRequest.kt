/*
 * Holds the data for a token-based PNR request: session, fare, optional card payment and billing
 * address, passengers and segment ids.
 */
package com.quavalor.msl.payment.ups.mb

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.UpsRequestSupportModels

/**
 * Keep stops code shrinking from removing or renaming this class. Payment details and billing
 * address may be null, and airDraft may be left out because it has a default.
 */
@Keep
data class MbUpsConfirmPnrTokenRequest(
    val cslSession: CslSession,
    val pnr: String,
    val totalFare: MbUpsConfirmPnrRequestSupportModels.TotalFare,
    val paymentDetails: PaymentDetails?,
    val billingAddress: UpsRequestSupportModels.BillingAddress?,
    val passengers: List<MbUpsConfirmPnrRequestSupportModels.Passenger>,
    val segmentIdList: List<String>,
    val airDraft: UpsRequestSupportModels.AirDraft = UpsRequestSupportModels.AirDraft("")
) {
    @Keep
    data class PaymentDetails(
        val token: String,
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
             * A year-month pattern. expiryDate is a plain String, so this class does not check its
             * format.
             */
            const val DATE_FORMAT = "yyyy-MM"
        }
    }
}
