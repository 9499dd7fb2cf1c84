/*
 * Describes one leg of a flight; unlike Flight, both airline codes are required and no country
 * codes are kept.
 */
package com.quavalor.msl.flights.summary.v4

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode

@Keep
data class FlightLeg(
  val originAirportCode: String,
  val destinationAirportCode: String,
  @get:FareFamilyCode
  val fareFamilyCode: String,
  val sellingClass: String,
  val operatingAirlineCode: String,
  val marketingAirlineCode: String
)
