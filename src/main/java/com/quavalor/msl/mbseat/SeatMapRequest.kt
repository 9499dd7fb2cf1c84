/*
 * Request body for getSeatMap, identifying a booking, passenger surname, flight segment, currency
 * and session; @Keep stops shrinking from renaming these fields.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class SeatMapRequest(
        val bookingReference: String,
        val lastName: String,
        val flightNumber: String,
        val airlineCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDateTime: String,
        val currencyCode: String,
        val sessionId: String,
        val sellingClass: String
)
