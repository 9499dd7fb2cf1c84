/*
 * Holds the picker type, origin code and category, plus an optional preloaded airport list.
 */
package com.quavalor.airport.ui.picker

import com.quavalor.msl.airport.Airport

class AirportPickerInput
(
        val pickerType: String,
        val originAirportCode: String,
        val category: String,
        val airportList: List<Airport>? = null
)
