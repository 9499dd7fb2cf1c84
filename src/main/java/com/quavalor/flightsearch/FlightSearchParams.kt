package com.quavalor.flightsearch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

/**
 * Dates and the flexible-dates flag are var, so they can change after construction.
 */
@Parcelize
data class FlightSearchParams (
    val tripType: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    var departureDate: LocalDate,
    var returnDate: LocalDate?,
    val cabinClass: String,
    var showFlexibleDates: Boolean,
    val passengerCount: PassengerCountModel,
    val promoCode: String?,
    val category: String
) : Parcelable {
    /**
     * For callers without a category; the category always defaults to FlightSearchCategory.CIB.
     */
    constructor(
        tripType: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: LocalDate,
        returnDate: LocalDate?,
        cabinClass: String,
        isShowFlexibleDates: Boolean,
        passengerCount: PassengerCountModel,
        promoCode: String?
    ): this(
        tripType, originAirportCode, destinationAirportCode, departureDate, returnDate, cabinClass, isShowFlexibleDates, passengerCount, promoCode, FlightSearchCategory.CIB
    )
}
