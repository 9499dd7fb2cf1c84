/*
 * Describes where a trip starts and ends, using airport codes and country codes.
 */
package com.quavalor.msl.flights.summary.v2

import androidx.annotation.Keep

@Keep
data class PointOfSale(
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String
)
