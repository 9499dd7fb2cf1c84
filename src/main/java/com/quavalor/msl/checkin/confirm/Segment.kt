/*
 * Holds one flight segment whose fields may each be null. Each getter replaces null with an empty
 * default, so callers read strings, objects and lists without null checks.
 */
package com.quavalor.msl.checkin.confirm

data class Segment(
    private val origin: SegmentOrigin?,
    private val destination: SegmentDestination?,
    private val operatingAirline: SegmentOperatingAirline?,
    private val departureDateTime: String?,
    private val arrivalDateTime: String?,
    private val passengers: List<SegmentPassenger>?
) {
    /**
     * A missing origin yields a new SegmentOrigin with empty code and terminal on each call.
     * Equality still compares the raw nullable fields.
     */
    fun getOrigin(): SegmentOrigin = origin ?: SegmentOrigin()
    fun getDestination(): SegmentDestination = destination ?: SegmentDestination()
    fun getOperatingAirline(): SegmentOperatingAirline = operatingAirline ?: SegmentOperatingAirline()
    fun getDepartureDateTime(): String = departureDateTime ?: ""
    fun getArrivalDateTime(): String = arrivalDateTime ?: ""
    fun getPassengers(): List<SegmentPassenger> = passengers ?: listOf()
}
