/*
 * Holds a search query, which may be null, together with the category, type, airport list and
 * origin code it applies to.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport

data class AirportSearchInput(
        val searchQuery: String?,
        val category: String,
        val type: String,
        val inputAirports: List<Airport>?,
        val originAirportCode: String?
)
