/*
 * Builds the menu id string as airline, four-digit flight number, date-only departure and cabin,
 * joined by underscores; the date is cut down to yyyy-MM-dd through DateFormatter.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.basesupport.DateFormatter
import javax.inject.Inject

class InflightMenuIdHelper @Inject constructor(private val dateFormatter: DateFormatter) {

    fun getMenuId(airlineCode: String, operatingFlightNumber: String, cabinClass: String?, departureDate: String): String {
        val formattedDepartureDate = getFormattedDepartureDate(departureDate)
        val length = operatingFlightNumber.length
        var flightNumber: String = operatingFlightNumber
        // Flight numbers of one to three characters are zero-padded to four, so "42" becomes
        // "0042"; longer or empty values pass through unchanged.
        when (length) {
            1 -> flightNumber = "000" + flightNumber
            2 -> flightNumber = "00" + flightNumber
            3 -> flightNumber = "0" + flightNumber
        }
        // A null cabinClass or a null formatted date is written into the id as the text "null".
        return "${airlineCode}_$flightNumber" + "_$formattedDepartureDate" + "_$cabinClass"
    }

    private fun getFormattedDepartureDate(departureDate: String): String? {
        return dateFormatter.formatDate(departureDate, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd")
    }
}
