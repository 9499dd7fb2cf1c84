/*
 * Models the result of seat selection for one segment as two cases. Success lists each passenger's
 * seat, price, zone and emergency-seat flag under one shared currency. NoChange carries only the
 * segment id. Both cases are Parcelable, so they can pass through Android bundles.
 */
package com.quavalor.seatmapv2.seatmapview.common

import android.os.Parcelable

import androidx.annotation.Keep

import com.quavalor.seatmapv2.seatmapview.support.SeatZone

import java.math.BigDecimal

import kotlinx.android.parcel.Parcelize

@Keep
sealed class SeatMapResultV2 {
    @Keep
    @Parcelize
    data class Success(
        val segmentId: Int,
        val passengers: List<Passenger>,
        val currency: Currency
    ) : SeatMapResultV2(), Parcelable {

        /**
         * The emergency-seat flag defaults to false, so callers can leave it out.
         */
        @Keep
        @Parcelize
        data class Passenger(
            val passengerId: String,
            val seatNumber: String,
            val amount: BigDecimal,
            val seatZone: SeatZone,
            val isEmergencySeatIndicator: Boolean = false
        ) : Parcelable

        @Keep
        @Parcelize
        data class Currency(
            val code: String,
            val precision: Int
        ) : Parcelable
    }

    @Keep
    @Parcelize
    data class NoChange(
        val segmentId: Int
    ) : SeatMapResultV2(), Parcelable
}
