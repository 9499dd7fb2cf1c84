/*
 * Describes an airport terminal as five text fields; every getter turns null into an empty string.
 */
package com.quavalor.msl.flights.search

data class Terminal(
    private val airportCode: String?,

    private val airportTerminal: String?,

    private val airportName: String?,

    private val cityName: String?,

    private val countryCode: String?
) {
    /**
     * Builds a terminal with every field empty, the same values the getters return for nulls.
     */
    constructor() : this("", "", "", "", "")

    fun getAirportCode(): String = airportCode ?: ""

    fun getAirportTerminal(): String = airportTerminal ?: ""

    fun getAirportName(): String = airportName ?: ""

    fun getCityName(): String = cityName ?: ""

    fun getCountryCode(): String = countryCode ?: ""
}
