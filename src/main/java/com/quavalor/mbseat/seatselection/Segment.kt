/*
 * Describes one flight segment: endpoints, carriers, flight number, aircraft, times, cabin and
 * fare codes, and its passengers, carried inside the summary's segment list.
 */
package com.quavalor.mbseat.seatselection

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Cabin class, selling class and fare family may be null, and both date-times stay as unparsed
 * strings.
 */
@Keep
@Parcelize
data class Segment(
    val segmentId: Int,
    val origin: OdInfo,
    val destination: OdInfo,
    val cabinClassCode: String?,
    val sellingClass: String?,
    val oalSegment: Boolean,
    val fareFamilyIndicator: String?,
    val passengers: List<Passenger>,
    val checkInWindowOpen: Boolean,
    val departureDateTime: String,
    val arrivalDateTime: String,
    val flightNumber: String,
    val operatingAirlineCode: String,
    val marketingAirlineCode: String,
    val airlineName: String,
    val aircraftType: String
) : Parcelable
