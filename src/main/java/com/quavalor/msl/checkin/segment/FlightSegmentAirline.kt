/*
 * Carries an airline code and flight number; the no-argument constructor gives empty strings,
 * which FlightSegment uses when no airline is set.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegmentAirline(
        private val airlineCode: String?,
        private val flightNumber: String?
) : Parcelable {

    constructor() : this(
            "",
            ""
    )

    fun getAirlineCode(): String = airlineCode ?: ""

    fun getFlightNumber(): String = flightNumber ?: ""
}
