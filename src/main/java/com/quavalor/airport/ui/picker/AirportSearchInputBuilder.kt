/*
 * Injectable factory that builds an AirportSearchInput from its five arguments. They are passed
 * unchanged in the same order, so callers can create inputs through an injected dependency.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport
import javax.inject.Inject

class AirportSearchInputBuilder @Inject constructor() {

    fun get(searchQuery: String?,
            category: String,
            type: String,
            inputAirports: List<Airport>?,
            originAirportCode: String?): AirportSearchInput =
            AirportSearchInput(searchQuery, category, type, inputAirports, originAirportCode)
}
