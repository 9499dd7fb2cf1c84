/*
 * Holds a flight search result whose fields may each arrive as null. Each getter replaces a null
 * with an empty string, an empty list or a default-constructed object, so callers do not need null
 * checks.
 */
package com.quavalor.msl.flights.search

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class FlightSearchResponse(
        private val tripType: String?,
        private val cslSession: CslSession?,
        private val departingFareFamilies: List<DepartingFareFamily>?,
        private val departingTrip: Trip?,
        private val returningTrip: Trip?) {

    fun getTripType(): String = tripType ?: ""

    fun getCslSession(): CslSession = cslSession ?: CslSession()

    fun getDepartingFareFamilies(): List<DepartingFareFamily> = departingFareFamilies ?: emptyList()

    fun getDepartingTrip(): Trip = departingTrip ?: Trip()

    fun getReturningTrip(): Trip = returningTrip ?: Trip()

    companion object {
        // Pattern with seconds but no time zone or fractional seconds.
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
