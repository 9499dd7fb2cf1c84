/*
 * Immutable request model for confirming a booking by token. Passengers use the V2 support model,
 * while the other nested parts use the first one. Only totalFareAmount may be null.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.confirmpnr.token

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModelV2
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class UpsConfirmPnrTokenRequestV3(
    val pnr: String,
    val leadPaxLastName: String,
    val emailAddress: String,
    val kfInfo: OrbPaymentRequestSupportModel.KfInfo,
    val isWaitListed: Boolean,
    val isPromoApplied: Boolean,
    val tripDetail: OrbPaymentRequestSupportModel.TripDetail,
    val paymentDetails: OrbPaymentRequestSupportModel.PaymentDetailForToken,
    val passengers: List<OrbPaymentRequestSupportModelV2.Passenger>,
    val frequentFlyerInfo: OrbPaymentRequestSupportModel.Passenger.FrequentFlyerInfo,
    val fareDetails: OrbPaymentRequestSupportModel.ConfirmPnrFareDetails,
    val airDraft: AirDraft,
    val sessionId: String,
    val totalFareAmount: BigDecimal?,
    val eRetailSessionId: String,
) {
    /**
     * A nested class is compiled as its own class, so it carries its own Keep annotation.
     */
    @Keep
    data class AirDraft(
        val matCode: String,
    )
}
