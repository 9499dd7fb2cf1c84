/*
 * An immutable value pairing an origin and destination with their airport names, city names and a
 * nullable segment list.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

/**
 * Being a data class, equality and hashing compare all seven fields; only the origin code is
 * required.
 */
@Keep
data class Flight(
        val originAirportCode: String,
        val destinationAirportCode: String?,
        val originAirportName: String?,
        val destinationAirportName: String?,
        val originCityName: String?,
        val destinationCityName: String?,
        val segments: List<TripSegment>?
)
