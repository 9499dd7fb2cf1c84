/*
 * Parcelable seat-update model holding a booking reference, per-segment passenger seats and
 * statuses with two segment failure flags, and an optional draft code.
 */
package com.quavalor.mbseat.updateseat

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MbSeatUpdateData(
    val bookingReference: String,
    val segments: List<Segment>,
    val airDraft: AirDraft? = null
) : Parcelable {

    /**
     * The two flags are stored as given by whoever builds the segment, not derived here from the
     * passengers.
     */
    @Keep
    @Parcelize
    data class Segment(
        val segmentId: Int,
        val passengers: List<Passenger>,
        val isAllFailureInSegment: Boolean,
        val isAtLeastOneFailureInSegment: Boolean
    ) : Parcelable

    @Keep
    @Parcelize
    data class Passenger(
        val passengerId: String,
        val seatNumber: String,
        val seatStatus: String
    ) : Parcelable

    @Keep
    @Parcelize
    data class AirDraft(
        val matCode: String
    ) : Parcelable
}
