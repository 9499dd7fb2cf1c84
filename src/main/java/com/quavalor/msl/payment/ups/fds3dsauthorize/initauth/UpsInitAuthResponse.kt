/*
 * Holds the values returned when card authorization starts; only htmlContent may be null.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth

import androidx.annotation.Keep

@Keep
data class UpsInitAuthResponse(
  val pnr: String,
  val htmlContent: String?,
  val orderInfo: String,
  val partnerCode: PartnerCode,
  val redirectUrl: String
)
