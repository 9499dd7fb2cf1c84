/*
 * Holds one saved flight search for save-and-compare: its id, header, timestamp, price, passenger
 * counts, cabin class, trip type, an outdated flag and one FlightDetails per flight. Nested types
 * hold the fare family, layover text and price parts, and expose them through getters while their
 * fields stay private. Nothing is computed here, since every value arrives through the
 * constructors.
 */
package com.quavalor.booking.saveandcompareflights

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class SaveAndCompareFlightsInfoViewModel(
    val id: Int,
        val header: String,
        val timeStamp: String,
        val priceInfo: PriceInfo,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val paxCount: String,
        val cabinClassCode: String,
        val flightDetails: List<FlightDetails>,
        val tripType: String,
        val isOutdated: Boolean


) {

    data class LegInfo(
        private val layoverInfo: String
    ) {
        fun getLayoverInfo() = layoverInfo
    }

    /**
     * cabinClassCode has no getter, and fareFamilyName is an Int rather than text.
     */
    data class FareFamily(
        private val fareFamilyCode: String,
        private val cabinClassCode: String,
        private val fareFamilyName: Int
    ) {
        fun getFareFamilyCode() = fareFamilyCode
        fun getFareFamilyName() = fareFamilyName
    }

    /**
     * fareFamily and legInfos may be null, and each departure and arrival time comes as two
     * strings that are not parsed here.
     */
    data class FlightDetails(
        private val fareFamily: FareFamily?,
        private val duration: Int,
        private val departureDateTime: String,
        private val departureIsoTime: String,
        private val arrivalDateTime: String,
        private val arrivalIsoTime: String,
        private val departureAirport: String,
        private val arrivalAirport: String,
        @DrawableRes private val cabinClassColor: Int,
        private val legInfos: List<LegInfo>?
    ) {
        fun getArrivalAirport() = arrivalAirport
        fun getArrivalDateTime() = arrivalDateTime
        fun getArrivalIsoTime() = arrivalIsoTime
        @DrawableRes
        fun getCabinClassColor() = cabinClassColor
        fun getDepartureAirport() = departureAirport
        fun getDepartureDateTime() = departureDateTime
        fun getDepartureIsoTime() = departureIsoTime
        fun getFareFamily() = fareFamily
        fun getLegInfos() = legInfos
    }

    /**
     * prefix and precision have no getters, and price stays a String.
     */
    data class PriceInfo(
        private val prefix: String,
        private val currency: String,
        private val price: String,
        private val precision: Int
    ) {
        fun getCurrency() = currency
        fun getPrice() = price

    }


}
