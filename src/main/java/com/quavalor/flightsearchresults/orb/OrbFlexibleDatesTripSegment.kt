/*
 * Holds a route's origin and destination codes with its flexible dates; the getters turn null
 * codes into empty strings and a null date list into an empty list.
 */
package com.quavalor.flightsearchresults.orb

data class OrbFlexibleDatesTripSegment(private val originAirportCode: String?,
                                              private val destinationAirportCode: String?,
                                              private val flexibleDates: List<FlexibleDate>?) {
    fun getOriginAirportCode(): String = originAirportCode ?: ""
    fun getDestinationAirportCode(): String = destinationAirportCode ?: ""
    fun getFlexibleDates(): List<FlexibleDate> = flexibleDates ?: emptyList()
}
