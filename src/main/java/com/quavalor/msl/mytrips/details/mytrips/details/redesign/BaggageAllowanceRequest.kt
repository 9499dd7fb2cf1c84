/*
 * Pairs a booking reference with a last name for a baggage allowance request.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign

import androidx.annotation.Keep

@Keep
data class BaggageAllowanceRequest(
  val bookingReference: String,
  val lastName: String
)
