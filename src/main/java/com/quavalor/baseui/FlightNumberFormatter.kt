/*
 * Builds flight labels in the "airline number" form, and extracts the number back out of such a
 * label.
 */
package com.quavalor.baseui

import javax.inject.Inject

class FlightNumberFormatter @Inject constructor() {

    fun formatFlightNumber(airlineCode: String, flightNumber: String): String {
        return getFormatString(airlineCode, flightNumber)
    }

    fun formatFlightNumberForSeatMap(isCheckInFlow: Boolean, airlineCode: String, flightNumber: String): String {
        // In the check-in flow, the number "-1" shows only the airline code instead of "SQ -1".
        return if(flightNumber == "-1" && isCheckInFlow) {
            airlineCode
        } else {
            getFormatString(airlineCode, flightNumber)
        }
    }

    fun formatFlightNumber(flightNumber: String): String {
        // Splits on single spaces and drops trailing empty pieces, so "SQ 321" gives "321". Text
        // with no space has no second piece, and indexing it throws.
        val split = flightNumber.split(" ".toRegex()).dropLastWhile { it.isEmpty()}.toTypedArray()
        return split[1]
    }

    private fun getFormatString(airlineCode: String, flightNumber: String) = String.format(FLIGHT_NUMBER_FORMAT, airlineCode, flightNumber)

    companion object {
        const val FLIGHT_NUMBER_FORMAT = "%s %s"
    }

}
