package com.quavalor.flightsearchresults

/**
 * This is the Kotlin data class representation of the Trip Segment from
 * the MSL Flexible Dates Response
 */
data class FlexibleDatesTripSegment(private val originAirportCode: String?,
                                    private val destinationAirportCode: String?,
                                    private val flexibleDates: List<FlexibleDate>?,
                                    private val currency: Currency?) {
    /**
     * Builds a segment with empty airport codes, no dates and the default Currency.
     */
    internal constructor() : this("", "", emptyList(), Currency())

    fun getOriginAirportCode(): String = originAirportCode ?: ""

    fun getDestinationAirportCode(): String = destinationAirportCode ?: ""

    fun getFlexibleDates(): List<FlexibleDate> = flexibleDates ?: emptyList()

    /**
     * A new default Currency is built on each call when none was given.
     */
    fun getCurrency(): Currency = currency ?: Currency()
}
