/*
 * Carries one flight search as a parcelable value. Origin, destination and dates are kept both as
 * top-level fields and as a list of segments. When no list is given, the primary constructor
 * builds one segment from the top-level fields. The segment-list constructor works the other way,
 * copying the first segment's values up, so an empty list makes it throw.
 */
package com.quavalor.flightsearch

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class FlightSearchParams @JvmOverloads constructor(
    val tripType: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    var departureDate: LocalDate,
    var returnDate: LocalDate?,
    val cabinClass: String,
    var showFlexibleDates: Boolean,
    val passengerCount: PassengerCountModel,
    val promoCode: String?,
    val category: String,
    val flightSearchSegments: List<FlightSearchSegment> = listOf(
        FlightSearchSegment(originAirportCode, destinationAirportCode, null, null, departureDate, returnDate)
    )
) : Parcelable {
    /**
     * A search given by its segments (one for a one-way or return trip, one a flight for
     * multi-city): the first segment gives the search's origin, destination and dates.
     */
    constructor(
        tripType: String,
        cabinClass: String,
        showFlexibleDates: Boolean,
        passengerCount: PassengerCountModel,
        promoCode: String?,
        category: String,
        flightSearchSegments: List<FlightSearchSegment>
    ): this(
        tripType, flightSearchSegments[0].originAirportCode, flightSearchSegments[0].destinationAirportCode,
        flightSearchSegments[0].departureDate, flightSearchSegments[0].returnDate, cabinClass, showFlexibleDates,
        passengerCount, promoCode, category, flightSearchSegments
    )


    /**
     * Sets the category to FlightSearchCategory.CIB. Through the primary constructor, it also gets
     * one segment built from these airports and dates.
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

    /**
     * One leg of the search. City names may be null, as they are in the default segment.
     */
    @Parcelize
    data class FlightSearchSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val originCityName: String?,
        val destinationCityName: String?,
        val departureDate: LocalDate,
        val returnDate: LocalDate?
    ) : Parcelable
}
