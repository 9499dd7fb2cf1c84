/*
 * Carries the booking, flight and session details needed to open a seat map as one value.
 */
package com.quavalor.mbseat.seatmapview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MbSeatMapInput(
    val bookingReference: String,
    val lastName: String,
    val flightNumber: String,
    val operatingAirlineCode: String,
    val marketingAirlineCode: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val departureDateTime: String,
    val cabinClassCode: String?,
    val airlineName: String,
    val aircraftType: String,
    val segmentId: Int,
    val currencyCode: String,
    val sessionId: String,
    val sellingClass: String
) : Parcelable
