/*
 * Models seat map input as one of two cases. A Success carries the booking, passengers, flight,
 * compartments, rows and dictionary. A Failure carries only the booking reference and flight
 * dictionary. Both cases are Parcelable.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
sealed class SeatMapInputV2 {

    @Parcelize
    @Keep
    data class Success(
            val bookingReference: String,
            val passenger: List<Passenger>,
            val flight: Flight,
            val compartment: List<Compartment>,
            val row: List<Row>,
            val dictionary: Dictionary,
            val isCheckInFlow: Boolean = false
    ) : SeatMapInputV2(), Parcelable

    @Parcelize
    @Keep
    data class Failure(
            val bookingReference: String,
            val flightDictionary: FlightDictionary
    ) : SeatMapInputV2(), Parcelable
}
