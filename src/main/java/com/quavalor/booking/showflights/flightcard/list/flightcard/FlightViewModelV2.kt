/*
 * Describes one flight as a tree of immutable data classes: top-level fields hold the flight's
 * identity, times, price and flags, while nested types break out fare family, stops, segments with
 * their legs and airports, price, seat count and promo data. @Parcelize generates the Parcel write
 * and read code, so every nested type is itself Parcelable for the whole tree to go through one
 * Parcel.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quavalor.flights.support.FareFamilyCode
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy cover all sixteen constructor properties. The four
 * nullable ones (fareFamily, remainingSeatInfo, creditCardSurcharge, promoCodeDetails) may be
 * absent.
 */
@Parcelize
data class FlightViewModelV2(
    val flightId: Int,
    val fareFamily: FareFamily?,
    val stopInfo: StopInfo,
    val duration: Int,
    val departureDateTime: DateTime,
    val arrivalDateTime: DateTime,
    val segmentInfos: List<SegmentInfo>,
    val priceInfo: PriceInfo,
    val isRecommended: Boolean,
    val sellingClass: String,
    val remainingSeatInfo: RemainingSeatInfo?,
    val creditCardSurcharge: BigDecimal?,
    val isMixedCabinClass: Boolean,
    val recommendationId: Int,
    val isNotAvailableFlight: Boolean,
    val promoCodeDetails: PromoCodeDetails?
) : Parcelable {

    @Parcelize
    data class FareFamily(
        @get:FareFamilyCode val fareFamilyCode: String,
        val fareFamilyName: String,
        val cabinClassCode: String
    ) : Parcelable

    @Parcelize
    data class DateTime(
        val timeOfDay: String,
        val date: String,
        val dayOfWeek: String,
        val isoDate: String
    ) : Parcelable

    @Parcelize
    data class StopInfo(
        val stopType: String,
        val stops: List<String>
    ) : Parcelable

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
        val legInfos: List<LegInfo>
    ) : Parcelable

    @Parcelize
    data class LegInfo(
        val origin: FlightLegAirport,
        val destination: FlightLegAirport,
        val layoverDuration: Int
    ) : Parcelable

    @Parcelize
    data class FlightLegAirport(
        val airportCode: String,
        val terminal: String?,
        val name: String,
        val cityName: String,
        val countryCode: String,
        val dateTime: String
    ) : Parcelable

    /**
     * BigDecimal keeps the amount exact; precision is carried as a separate Int.
     */
    @Parcelize
    data class PriceInfo(
        val prefix: String,
        val currency: String,
        val price: BigDecimal,
        val precision: Int
    ) : Parcelable

    @Parcelize
    data class RemainingSeatInfo(
        val showRemainingSeat: Boolean,
        val remainingSeat: Int
    ) : Parcelable

    @Parcelize
    data class PromoCodeDetails(
        val originalAdultFare: BigDecimal?,
        val promoApplied: Boolean
    ) : Parcelable
}
