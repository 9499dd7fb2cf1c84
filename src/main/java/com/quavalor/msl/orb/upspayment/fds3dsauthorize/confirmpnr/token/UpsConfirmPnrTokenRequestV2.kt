/*
 * Carries the fields sent to confirm a PNR with a payment token: booking identity, passenger,
 * trip, payment and fare parts, session id and an optional total fare.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel
import java.math.BigDecimal

@Keep
data class UpsConfirmPnrTokenRequestV2(
        val pnr: String,
        val leadPaxLastName: String,
        val emailAddress: String,
        val kfInfo: OrbPaymentRequestSupportModel.KfInfo,
        val isWaitListed: Boolean,
        val isPromoApplied: Boolean,
        val tripDetail: OrbPaymentRequestSupportModel.TripDetail,
        val paymentDetails: OrbPaymentRequestSupportModel.PaymentDetailForToken,
        val frequentFlyerInfo: OrbPaymentRequestSupportModel.Passenger.FrequentFlyerInfo,
        val fareDetails: OrbPaymentRequestSupportModel.ConfirmPnrFareDetails,
        val airDraft: UpsConfirmPnrTokenRequestV2.AirDraft,
        val sessionId: String,
        val totalFareAmount: BigDecimal?
) {
        /**
         * Also kept from shrinking; holds only matCode.
         */
        @Keep
        data class AirDraft(
                val matCode: String,
        )
}
