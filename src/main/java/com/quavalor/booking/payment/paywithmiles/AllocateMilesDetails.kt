/*
 * Holds a pay-with-miles allocation as Parcelable data: an overall miles and cash summary, broken
 * down per passenger into fare, tax and optional per-segment seat amounts.
 */
package com.quavalor.booking.payment.paywithmiles

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AllocateMilesDetails(

        val availableMiles: Int,
        val allocatedMiles: Int,
        val remainingAmount: BigDecimal,
        val cashEquivalentForMiles: BigDecimal,
        val passengers: List<Passenger>
) : Parcelable {
    /**
     * seatDetails is nullable, unlike the other collections here, so readers must handle a missing
     * seat breakdown.
     */
    @Parcelize
    data class Passenger(
            val passengerId: Int,
            val type: String,
            val seatDetails: List<SeatFareDetail>?,
            val fareDetails: FareDetail,
            val taxDetails: FareDetail,
            val cashEquivalentForMiles: BigDecimal
    ) : Parcelable

    /**
     * Used for both the fare and the tax breakdown of a passenger.
     */
    @Parcelize
    data class FareDetail(
            val allocatedMiles: Int,
            val remainingAmount: BigDecimal
    ) : Parcelable

    @Parcelize
    data class SeatFareDetail(
            val allocatedMiles: Int,
            val remainingAmount: BigDecimal,
            val segmentId: Int,
            val cashEquivalentForMiles: BigDecimal
    ) : Parcelable
}
