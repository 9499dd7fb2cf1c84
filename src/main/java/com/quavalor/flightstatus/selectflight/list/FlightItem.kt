/*
 * Holds the display-ready text and day offsets for one flight row, keeping the source Flight
 * alongside, and reports view type 1.
 */
package com.quavalor.flightstatus.selectflight.list

import com.quavalor.msl.flightstatus.Flight

class FlightItem(val flight: Flight,
                 val flightNumber: String,
                 val flightStartTime: String,
                 val flightEndTime: String,
                 val airportCodes: List<String>,
                 val originDateOffset: Int,
                 val destinationDateOffset: Int) : SelectFlightListItem() {

    override val viewType: Int
        get() = 1

}
