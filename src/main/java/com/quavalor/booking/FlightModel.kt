/*
 * Immutable Parcelable flight value with departure and arrival details, fare and cabin codes,
 * selling class, a mixed-cabin flag and segments, passable between Android components.
 */
package com.quavalor.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class FlightModel(val flightId: Int,
                       val departureCityName: String,
                       val departureAirportCode: String,
                       val departureTime: LocalDateTime,
                       val arrivalCityName: String,
                       val arrivalAirportCode: String,
                       val arrivalTime: LocalDateTime,
                       val fareFamilyCode: String,
                       val cabinClassCode: String,
                       val flightNumber: String,
                       val sellingClass: String,
                       val isMixedCabin: Boolean,
                       val segments: List<SegmentModel>) : Parcelable {

    /**
     * Returns a new instance differing only in sellingClass; this one stays unchanged, and the
     * segments list is shared, not copied.
     */
    fun recreateWithSellingClass(sellingClass: String): FlightModel {
        return copy(sellingClass = sellingClass)
    }
}
