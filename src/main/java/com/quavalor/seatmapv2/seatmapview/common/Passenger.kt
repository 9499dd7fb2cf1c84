/*
 * Holds one passenger's seat map data as Parcelable classes, so it can be passed in a Bundle or
 * Intent. Nested types carry an optional infant, a price per SeatZone, and the current seat
 * selection.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable
import androidx.annotation.Keep
import com.quavalor.seatmapv2.seatmapview.support.SeatZone
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class Passenger constructor(
    val passengerId: String,
    val title: String,
    val lastName: String,
    val firstName: String?,
    val infant: Infant?,
    val seatPrice: List<SeatPrice>?,
    var seatSelected: SeatSelected?
) : Parcelable {

    @Keep
    @Parcelize
    data class SeatPrice(
        val currency: String,
        val amount: BigDecimal,
        val complimentary: Boolean,
        val type: SeatZone
    ) : Parcelable

    /**
     * Defaults mean no seat: an empty seat number, no zone, no bassinet, and notConfirmedSeat
     * false.
     */
    @Keep
    @Parcelize
    data class SeatSelected(
        val seatNumber: String = "",
        val type: SeatZone? = null,
        val bassinet: Boolean? = false,
        val notConfirmedSeat: Boolean = false
    ) : Parcelable

    @Keep
    @Parcelize
    data class Infant(
        val passengerId: String,
        val title: String,
        val lastName: String,
        val firstName: String?
    ) : Parcelable

}
