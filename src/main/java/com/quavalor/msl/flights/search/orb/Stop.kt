/*
 * Describes a stop by airport, city, times and durations; every field is nullable, so readers must
 * handle absent values.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

@Keep
class Stop(
    val airportCode: String?,
    val airportName: String?,
    val cityName: String?,
    val departureDateTime: String?,
    val arrivalDateTime: String?,
    val stopDuration: Long?,
    val arrivalDuration: Long?,
    val departureDuration: Long?
)
