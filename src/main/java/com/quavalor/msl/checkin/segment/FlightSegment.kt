/*
 * Holds one flight leg as a Parcelable value that Android can pass between components; fields stay
 * nullable, and the getters give non-null defaults so callers never see null except for
 * marketingAirline and passengers.
 */
package com.quavalor.msl.checkin.segment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FlightSegment(
        private val origin: FlightSegmentAirport?,
        private val destination: FlightSegmentAirport?,
        private val operatingAirline: FlightSegmentAirline?,
        val marketingAirline: FlightSegmentAirline?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val cabinClassCode: String?,
        private val stopOver: Boolean?,
        var passengers: List<FlightSegmentPassenger>?
) : Parcelable {

    /**
     * When no airport was supplied, returns a new airport whose code, terminal, city and country
     * are all empty, so callers can chain getters without null checks.
     */
    fun getOrigin(): FlightSegmentAirport = origin ?: FlightSegmentAirport()

    fun getDestination(): FlightSegmentAirport = destination ?: FlightSegmentAirport()

    fun getOperatingAirline(): FlightSegmentAirline = operatingAirline ?: FlightSegmentAirline()

    /**
     * Date-times are kept as raw strings and never parsed here; a missing one reads as empty.
     */
    fun getDepartureDateTime(): String = departureDateTime ?: ""

    fun getArrivalDateTime(): String = arrivalDateTime ?: ""

    fun getCabinClassCode(): String = cabinClassCode ?: ""

    // A missing value counts as a stopover.
    fun getStopOver(): Boolean = stopOver ?: true
}
