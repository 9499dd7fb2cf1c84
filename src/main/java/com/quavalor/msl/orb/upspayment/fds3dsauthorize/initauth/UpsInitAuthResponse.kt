/*
 * Response carrying the PNR, order info, partner code, redirect URL and HTML content that may be
 * null.
 */
package com.quavalor.msl.orb.upspayment.fds3dsauthorize.initauth

import androidx.annotation.Keep

@Keep
data class UpsInitAuthResponse(
    val pnr: String,
    val htmlContent: String?,
    val orderInfo: String,
    val partnerCode: PartnerCode,
    val redirectUrl: String
)
