/*
 * Immutable holder pairing a CslSession with booking, flight and sales values, all plain strings
 * that nothing here validates.
 */
package com.quavalor.msl.seatmap.details.v5

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class SeatDetailRequestV5(
        val cslSession: CslSession,
        val bookingReference: String,
        val lastName: String,
        val flightNumber: String,
        val airlineCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDateTime: String,
        val sellingClass: String,
        val pointOfSales: String,
        val currencyCode: String
)
