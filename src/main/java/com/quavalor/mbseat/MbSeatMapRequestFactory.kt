/*
 * Copies ten booking and flight fields one-to-one into a SeatMapRequest, with no checks or
 * defaults.
 */
package com.quavalor.mbseat

import com.quavalor.msl.mbseat.SeatMapRequest
import javax.inject.Inject

class MbSeatMapRequestFactory @Inject constructor() {

    /**
     * All parameters are Strings taken by position, so callers must keep this order; airlineCode
     * receives the marketing airline code.
     */
    fun getRequest(
        bookingReference: String,
        lastName: String,
        flightNumber: String,
        airlineCode: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDateTime: String,
        currencyCode: String,
        sessionId: String,
        sellingClass: String): SeatMapRequest {

        // Named arguments tie each value to its field whatever SeatMapRequest's constructor order
        // is.
        return SeatMapRequest(
            bookingReference = bookingReference,
            lastName = lastName,
            flightNumber = flightNumber,
            airlineCode = airlineCode,
            originAirportCode = originAirportCode,
            destinationAirportCode = destinationAirportCode,
            departureDateTime = departureDateTime,
            currencyCode = currencyCode,
            sessionId = sessionId,
            sellingClass = sellingClass)
    }
}
