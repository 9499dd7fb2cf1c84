/*
 * Holds the same fields as UpsInitAuthResponse plus a nullable altIdData of type
 * OrbPaymentRequestSupportModel.OrbAltIdData; HTML content may also be null.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

import androidx.annotation.Keep
import com.quavalor.msl.orb.payment.OrbPaymentRequestSupportModel

@Keep
data class UpsInitAuthResponseV2(
    val pnr: String,
    val htmlContent: String?,
    val orderInfo: String,
    val partnerCode: PartnerCode,
    val redirectUrl: String,
    val altIdData: OrbPaymentRequestSupportModel.OrbAltIdData?
)
