/*
 * Pairs a booking's reference, surname, image and date with its flight credit.
 */
package com.quavalor.msl.mytrips.triplisting

data class FlightCreditTrip(
    val bookingReference: String,
    val lastName: String,
    val imageUrl : String,
    val pnrDate: String,
    val flightCredit: FlightCredit
)
