/*
 * Holds one passenger's boarding-pass data, from QR code and names to flight times and booking
 * references, as an immutable value that can be passed between Android components.
 */
package com.quavalor.msl.checkin.boardingpass

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel, so the nested airport, airline and
 * boarding types must be parcelable too.
 */
@Parcelize
data class BoardingPass(
    val passengerId: String,
    val flightId: String,
    val qrCodeData: String,
    val title: String?,
    val firstName: String?,
    val lastName: String,
    val frequentFlyerInfo: String?,
    val origin: FlightSegmentAirport,
    val destination: FlightSegmentAirport,
    val operatingAirline: OperatingAirline,
    val aircraftName: String?,
    val departureDateTime: String,
    val arrivalDateTime: String,
    val estimatedDepartureDateTime: String?,
    val estimatedArrivalDateTime: String?,
    val cabinClassCode: String,
    val boardingDetails: BoardingDetails,
    val ticketNumber: String,
    val bookingRef: String,
    val airlineUse: String,
    val generatedDateTime: String,
    val additionalInformation: String?,
    val loungeAccess: String?
): Parcelable
