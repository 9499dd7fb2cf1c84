/*
 * Defines three fixed carrier type values sent with flight search requests.
 */
package com.quavalor.msl.flights.search.orb.v3

enum class OrbFlightSearchCarrierType {
  SM, SA, OP
}
