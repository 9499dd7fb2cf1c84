/*
 * Pairs a currency code with the names of the card types supported for it.
 */
package com.quavalor.msl.booking.supportedcards

import androidx.annotation.Keep

@Keep
data class Card (
  val currencyCode: String,
  val supportedCardTypes: List<String>
)
