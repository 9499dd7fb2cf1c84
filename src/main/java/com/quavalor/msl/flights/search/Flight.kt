/*
 * Describes one flight's times, duration and segments; getters replace missing values with -1,
 * empty strings or an empty list.
 */
package com.quavalor.msl.flights.search

data class Flight(
        private val flightId: Int?,
        private val departureDateTime: String?,
        private val arrivalDateTime: String?,
        private val flightDuration: Int?,
        private val segments: List<MslSegment>?
) {
    fun getFlightId(): Int = flightId ?: -1

    fun getDepartureDateTime(): String = departureDateTime ?: ""

    fun getArrivalDateTime(): String = arrivalDateTime ?: ""

    /**
     * A missing duration reads as -1, so it never looks like zero.
     */
    fun getFlightDuration(): Int = flightDuration ?: -1

    fun getSegments(): List<MslSegment> = segments ?: emptyList()
}
