/*
 * Builds the in-flight menu request after reducing the departure date-time to yyyy-MM-dd, using
 * the same pattern conversion as InflightMenuIdHelper.
 */
package com.quavalor.menu.inflightmenu

import com.quavalor.basesupport.DateFormatter
import com.quavalor.msl.meals.digitalmenu.InFlightMenuRequest
import javax.inject.Inject

class InflightMenuRequestFactory @Inject constructor(private val dateFormatter: DateFormatter) {

    fun getRequest(airlineCode: String, flightNumber: String, cabinClass: String, departureDate: String): InFlightMenuRequest {
        val formattedDepartureDate = getFormattedDepartureDate(departureDate)
        // The !! throws a NullPointerException whenever formatDate returns null, so no request is
        // built without a date.
        return InFlightMenuRequest(airlineCode, flightNumber, cabinClass, formattedDepartureDate!!)
    }

    private fun getFormattedDepartureDate(departureDate: String): String? {
        return dateFormatter.formatDate(departureDate, "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd")
    }
}
