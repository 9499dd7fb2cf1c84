/*
 * Describes a trip between two cities with its flights; null names read as empty strings and a
 * null flight list as empty.
 */
package com.quavalor.msl.flights.search

data class Trip(
    private val originCityName: String?,

    private val destinationCityName: String?,

    private val flights: List<Flight>?
) {
    constructor() : this("", "", emptyList())

    fun getOriginCityName(): String = originCityName ?: ""

    fun getDestinationCityName(): String = destinationCityName ?: ""

    fun getFlights(): List<Flight> = flights ?: emptyList()
}
