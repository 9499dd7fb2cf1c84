/*
 * Holds the immutable result of an init-auth call. pnr, orderInfo, partnerCode and redirectUrl are
 * always present, while htmlContent and altIdData may be null.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.v3

import androidx.annotation.Keep

import com.quavalor.msl.payment.ups.UpsRequestSupportModels
import com.quavalor.msl.payment.ups.fds3dsauthorize.initauth.PartnerCode

@Keep
data class UpsInitAuthResponseV3(
        val pnr: String,
        val htmlContent: String?,
        val orderInfo: String,
        val partnerCode: PartnerCode,
        val redirectUrl: String,
        val altIdData: UpsRequestSupportModels.AltIdData?
)
