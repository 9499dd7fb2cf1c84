/*
 * Holds an airline code and flight number, read as empty strings when null. The no-arg constructor
 * builds the empty default that Segment uses.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentOperatingAirline(
    private val airlineCode: String?,
    private val flightNumber: String?
) {
    constructor() : this("", "")

    fun getAirlineCode(): String = airlineCode ?: ""
    fun getFlightNumber(): String = flightNumber ?: ""
}
