package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType
import com.quavalor.seatmapv2.seatmapview.support.FacilityType
import com.quavalor.seatmapv2.seatmapview.support.SeatZone
import kotlinx.android.parcel.Parcelize

/**
 * One row of the seat map as the seat map screen reads it: its seats and its facilities
 * (galley, lavatory ...), mapped from the seat map response (MbSeatMapMapper).
 */
@Keep
@Parcelize
data class Row(
    val number: Int,
    val facility: List<Facility>?,
    val seat: List<Seat>?
) : Parcelable {

    @Keep
    @Parcelize
    data class Facility(
        val location: AlignmentType?,
        val column: String?,
        val type: FacilityType
    ) : Parcelable

    /**
     * characteristics holds the seat's codes (B bassinet, D non-recline, E emergency exit, K no
     * window, O bubble). defaultSelectedSeat is the passenger's seat already held on this seat.
     */
    @Keep
    @Parcelize
    data class Seat(
        val column: String,
        val characteristics: String,
        val zone: SeatZone,
        val alignment: String?,
        val passenger: List<Passenger>?,
        var defaultSelectedSeat: DefaultSelectedSeat? = null
    ) : Parcelable {

        @Keep
        @Parcelize
        data class Passenger(
            val passengerId: String,
            val available: Boolean
        ) : Parcelable

        @Keep
        @Parcelize
        data class DefaultSelectedSeat(
            val passengerId: String,
            val passengerInitial: String,
            val notConfirmedSeat: Boolean
        ) : Parcelable
    }
}
