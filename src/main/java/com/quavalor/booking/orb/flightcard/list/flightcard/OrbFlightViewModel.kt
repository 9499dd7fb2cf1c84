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
        val stopInfo: StopInfo,
        val duration: Int?,
        val departureDateTime: FlightViewModelV2.DateTime,
        val arrivalDateTime: FlightViewModelV2.DateTime,
        val legInfos: List<LegInfo>,
        val milesInfo: Int,
        val sellingClass: String?,
        val creditCardSurcharge: BigDecimal?,
        val isNotAvailableFlight: Boolean,
        val isWaitListAvailable: Boolean,
        val segmentInfos: List<SegmentInfo>? = null
): Parcelable {

    /**
     * An empty flight: no fare family, miles or selling class; duration is 0, not null.
     */
    constructor() : this(0, null, StopInfo("", null), 0, FlightViewModelV2.DateTime("", "", "", ""), FlightViewModelV2.DateTime("", "", "", ""), emptyList(), 0, null, null, false, false)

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

    /**
     * One flight leg of the award flight: its flight number as shown (marketing carrier and
     * number), plane, carriers, cabin and selling class, duration in seconds, the operating
     * carrier's icon (-1 for none) and its hops between stops.
     */
    @Parcelize
    data class LegInfo(
            val legId: Int,
            val marketingFlightNumber: String,
            val planeType: String,
            val marketingAirlineCode: String,
            val operatingAirlineCode: String,
            val aircraftCode: String,
            val carrier: String,
            val cabinClassCode: String,
            val sellingClassCode: String,
            val legDuration: Int,
            @get:DrawableRes var carrierIcon: Int,
            val flightLegOrStopInfos: List<FlightLegOrStopInfo>,
            val flightNumber: String
    ) : Parcelable

    /**
     * One hop of a leg, from its origin or a stop to the next stop or its destination, with the
     * layover after it in seconds.
     */
    @Parcelize
    data class FlightLegOrStopInfo(
            val origin: FlightViewModelV2.FlightLegAirport,
            val destination: FlightViewModelV2.FlightLegAirport,
            val layoverDuration: Int,
            val promoAvailable: Boolean = false
    ) : Parcelable


    @Parcelize
    data class MilesInfo(
            val prefix: String,
            val miles: BigDecimal
    ) : Parcelable
}
