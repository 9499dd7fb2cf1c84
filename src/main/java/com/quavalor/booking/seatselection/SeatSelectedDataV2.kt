/*
 * Holds a booking's seat selection as nested Parcelable data classes: a booking owns segments,
 * each segment owns passengers, and a passenger may carry an infant. @Parcelize generates the
 * Parcel code, so the whole tree can be passed between Android components in one piece.
 */
package com.quavalor.booking.seatselection

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class SeatSelectedDataV2(val bookingReference: String, val segments: List<Segment>) : Parcelable {

    /**
     * passengers is a var, so a segment's list can be swapped after construction; isFailedSegment
     * is false unless set.
     */
    @Parcelize
    data class Segment(
            val originAirportCode: String,
            val originCityName: String,
            val destinationAirportCode: String,
            val destinationCityName: String,
            val departureDateTime: LocalDateTime,
            val segmentId: Int,
            var passengers: List<Passenger>,
            val isFailedSegment: Boolean = false
    ) : Parcelable

    /**
     * amount, seatStatus and seatZone are vars; as data-class properties, changing them also
     * changes equals and hashCode.
     */
    @Parcelize
    data class Passenger(
            val passengerId: String,
            val firstName: String?,
            val lastName: String,
            val title: String,
            val seatNumber: String?,
            var amount: BigDecimal,
            var seatStatus: SeatStatus,
            var seatZone: SeatZone,
            val infant: Infant? = null
    ) : Parcelable

    /**
     * Has no seat fields; it is reached only through an adult Passenger's infant, which is null
     * when there is none.
     */
    @Parcelize
    data class Infant(
            val passengerId: String,
            val firstName: String?,
            val lastName: String,
            val title: String
    ) : Parcelable


    enum class SeatStatus {
        NOT_CONFIRMED,
        NOT_SELECTED,
        SELECTED
    }

    enum class SeatZone {
        P, S, E, F, X, L, NONE
    }
}
