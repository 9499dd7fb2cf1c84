/*
 * Immutable payload of amount, country code, currency code and purchase types, with BigDecimal
 * keeping the amount exact.
 */
package com.quavalor.msl.booking.supportedcards

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class SupportedCardsRequest (
  val amount: BigDecimal,
  val countryCode: String,
  val currencyCode: String,
  val purchaseTypes: List<String>
)
