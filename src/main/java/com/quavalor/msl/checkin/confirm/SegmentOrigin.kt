/*
 * Holds an origin airport code and terminal, read as empty strings when null. The no-arg
 * constructor builds the empty default that Segment uses.
 */
package com.quavalor.msl.checkin.confirm

data class SegmentOrigin(
    private val airportCode: String?,
    private val airportTerminal: String?
) {
    constructor() : this("", "")

    fun getAirportCode(): String = airportCode ?: ""
    fun getAirportTerminal(): String = airportTerminal ?: ""
}
