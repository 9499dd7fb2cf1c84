/*
 * Holds a booking's seat selections as Parcelable value objects that nest booking, flight
 * segments, seat detail, passengers and optional infant, so the whole tree can travel through a
 * Bundle or Intent. @Parcelize generates the parcel code for every class.
 */
package com.quavalor.seatmap

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeatSelectedData(
        val bookingReference: String,
        val segments: List<Segment>
) : Parcelable {


    /**
     * Carries both the current and the previous seat detail; either may be null.
     */
    @Parcelize
    data class Segment(
            val originAirportCode: String,
            val destinationAirportCode: String,
            val segmentId: Int,
            val departureDateTime: String,
            val updateStatus: Boolean,
            val seatDetail: SeatDetail?,
            val oldSeatDetail: SeatDetail?
    ) : Parcelable

    /**
     * The passengers list is a var, so it can be swapped after construction, which changes equals
     * and hashCode.
     */
    @Parcelize
    data class SeatDetail(
            var passengers: List<Passenger>
    ) : Parcelable

    /**
     * A passenger without an infant gets null by default.
     */
    @Parcelize
    data class Passenger(
            val passengerId: Int,
            val checkInFlightId: String,
            val firstName: String?,
            val lastName: String,
            val title: String,
            val seatNumber: String,
            val amount: BigDecimal,
            val currency: String,
            val confirmStatus: Boolean,
            val seatStatus: Boolean,
            val isBassinetSeat: Boolean,
            val isPreferredSeat: Boolean,
            val isStandardSeat: Boolean,
            val isForwardSeat: Boolean,
            val infantPassenger: InfantPassenger? = null
    ) : Parcelable

    /**
     * Holds the passenger's identity fields without seat or price.
     */
    @Parcelize
    data class InfantPassenger(
            val passengerId: Int,
            val firstName: String?,
            val lastName: String,
            val title: String
    ) : Parcelable
}
