/*
 * A flight segment with marketing and operating airline details plus its legs. Getters replace
 * nulls with empty strings, a zero duration or an empty leg list.
 */
package com.quavalor.msl.flights.search

data class MslSegment(
    private val marketingAirlineCode: String?,
    private val operatingAirlineName: String?,
    private val marketingFlightNumber: String?,
    private val operatingAirlineCode: String?,
    private val aircraftName: String?,
    private val segmentDuration: Int?,
    private val legs: List<MslLeg>?
) {
    fun getMarketingAirlineCode(): String = marketingAirlineCode ?: ""
    fun getOperatingAirlineCode(): String = operatingAirlineCode ?: ""
    fun getOperatingAirlineName(): String = operatingAirlineName ?: ""
    fun getMarketingFlightNumber(): String = marketingFlightNumber ?: ""
    fun getAircraftName(): String = aircraftName ?: ""
    /**
     * A missing duration reads as 0, so callers cannot tell an absent value from zero.
     */
    fun getSegmentDuration(): Int = segmentDuration ?: 0
    /**
     * Returns an empty list when legs is null, so callers can iterate without a null check.
     */
    fun getLegs(): List<MslLeg> = legs ?: emptyList()
}
