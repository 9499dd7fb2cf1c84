/*
 * Has the same three fields as MyTripsTripDetailsRequest but is a distinct type.
 */
package com.quavalor.msl.mytrips.details.mytrips.details.redesign

import androidx.annotation.Keep

@Keep
data class MyTripsRedesignTripDetailsRequest(
  val bookingReference: String,
  val lastName: String,
  val kfTier: String?
)
