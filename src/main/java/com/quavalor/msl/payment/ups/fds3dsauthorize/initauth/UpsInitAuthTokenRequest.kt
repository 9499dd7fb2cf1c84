/*
 * Plain data holders that bundle session, trip, fare, card-token, seat and draft values for one
 * request. currencyConversion defaults to null when omitted. The outer class is open, so it can be
 * subclassed.
 */
package com.quavalor.msl.payment.ups.fds3dsauthorize.initauth

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession
import com.quavalor.msl.payment.ups.fds3dsauthorize.UpsFdsAuthorizeRequestSupportModel
import java.math.BigDecimal

@Keep
open class UpsInitAuthTokenRequest(
  val cslSession: CslSession,
  val tripType: String,
  val pnr: String,
  val fareDetails: FareDetails,
  val cardDetails: CardDetails,
  val pointOfSales: String,
  val isSeatSelected: Boolean,
  val airDraft: UpsFdsAuthorizeRequestSupportModel.AirDraft,
  val currencyConversion: UpsFdsAuthorizeRequestSupportModel.CurrencyConversion? = null
) {

  /**
   * The surcharge and seat amounts may be null. The precision is only carried alongside the
   * BigDecimal amounts; nothing here rounds them.
   */
  @Keep
  data class FareDetails(
    val precision: Int,
    val currencyCode: String,
    val creditCardSurchargeAmount: BigDecimal?,
    val seatAmount: List<BigDecimal>?,
    val totalBaseFareAmount: BigDecimal
  )

  @Keep
  data class CardDetails(val token: String)
}
