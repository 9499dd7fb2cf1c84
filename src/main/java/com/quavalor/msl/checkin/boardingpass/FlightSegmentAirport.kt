/*
 * Describes an airport on a flight segment, where only the terminal may be null, and is Parcelable
 * so it can pass between Android components.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirport(
        val airportCode: String,
        val airportName: String,
        val airportTerminal: String?,
        val cityName: String
) : Parcelable
