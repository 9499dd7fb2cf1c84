/*
 * Describes one flight's route, fare family and selling class, with optional airline codes and an
 * optional breakdown into legs.
 */
package com.quavalor.msl.flights.summary.v4

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode

@Keep
data class Flight(
  val flightId: Int,
  @get:FareFamilyCode
  val fareFamilyCode: String,
  val sellingClass: String,
  val originAirportCode: String,
  val originCountryCode: String,
  val destinationAirportCode: String,
  val destinationCountryCode: String,
  val operatingAirlineCode: String? = null,
  val marketingAirlineCode: String? = null,
  val flightLegs: List<FlightLeg>? = null
)
