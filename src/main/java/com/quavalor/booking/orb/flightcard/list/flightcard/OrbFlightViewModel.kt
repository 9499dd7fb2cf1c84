package com.quavalor.booking.orb.flightcard.list.flightcard

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.flights.support.OrbFareFamilyCode
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * Parcelize needs every property type to be parcelable, so nested types implement Parcelable.
 */
@Parcelize
data class OrbFlightViewModel(
        val flightId: Int,
        val fareFamily: FareFamily?,
        val stopInfo: StopInfo?,
        val duration: Int?,
        val departureDateTime: DateTime?,
        val arrivalDateTime: DateTime?,
        val segmentInfos: List<SegmentInfo>?,
        val milesInfo: MilesInfo? = MilesInfo("SGD", BigDecimal.ZERO),
        val sellingClass: String?,
        val creditCardSurcharge: BigDecimal?,
        val isNotAvailableFlight: Boolean
): Parcelable {

    /**
     * Passes null for milesInfo explicitly, so the MilesInfo("SGD", ZERO) default does not apply;
     * duration is 0, not null.
     */
    constructor() : this(0, null, null, 0, null, null, null, null, null, null, false)

    @Parcelize
    data class StopInfo(val stopType: String, val stops: List<String>?): Parcelable

    @Parcelize
    data class DateTime(
            val timeOfDay: String,
            val date: String,
            val dayOfWeek: String,
            val isoDate: String
    ): Parcelable

    @Parcelize
    data class FareFamily(@get:OrbFareFamilyCode val fareFamilyCode: String, val fareFamilyName: String, val cabinClassCode: String): Parcelable

    /**
     * carrierIcon is a mutable drawable resource id that is part of the generated equals and
     * hashCode, so changing it breaks lookups for instances already used as set members or map
     * keys.
     */
    @Parcelize
    data class SegmentInfo(
            val flightNumber: String,
            val planeType: String,
            val marketingAirlineCode: String,
            val operatingAirlineCode: String,
            val carrier: String,
            val cabinClassCode: String,
            val sellingClassCode: String?,
            val segmentDuration: Int,
            @get:DrawableRes var carrierIcon: Int,
            val legInfos: List<FlightViewModelV2.LegInfo>
    ) : Parcelable

    @Parcelize
    data class MilesInfo(
            val prefix: String,
            val miles: BigDecimal
    ) : Parcelable
}
