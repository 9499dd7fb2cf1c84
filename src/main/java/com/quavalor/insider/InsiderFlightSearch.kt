/*
 * Holds one flight search as a value type; every field defaults to an empty string or zero.
 */
package com.quavalor.insider

data class InsiderFlightSearch(
    val origin: String = "",
    val destination: String = "",
    val departureDate: String = "",
    val returnDate: String = "",
    val adult: Int = 0,
    val child: Int = 0,
    val infant: Int = 0,
    val cabinClass: String = "",
    val tripType: String = ""
)
