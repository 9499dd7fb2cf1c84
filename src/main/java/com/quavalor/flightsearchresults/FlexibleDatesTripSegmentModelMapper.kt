/*
 * Converts a flexible-dates service response into local data classes. The response's trip segment
 * and its separate top-level currency become one segment, and nested dates and columns are
 * converted through overloaded convert helpers.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse
import javax.inject.Inject

/**
 * This maps the FlexibleDatesResponse from the
 * MSL Flexible Dates Service into a new Kotlin data class
 */
class FlexibleDatesTripSegmentModelMapper @Inject constructor() {

    /**
     * The currency is read from the response itself, not from the trip segment.
     */
    fun mapFrom(flexibleDatesResponse: FlexibleDatesResponse): FlexibleDatesTripSegment =
            convert(flexibleDatesResponse.getTripSegment(), flexibleDatesResponse.getCurrency())

    /**
     * Airport codes are passed through unchanged, so any null is defaulted later by the segment's
     * getters.
     */
    private fun convert(tripSegment: FlexibleDatesResponse.TripSegment,
                        currency: FlexibleDatesResponse.Currency): FlexibleDatesTripSegment =
            FlexibleDatesTripSegment(tripSegment.originAirportCode,
                    tripSegment.destinationAirportCode,
                    tripSegment.flexibleDates.map { convert(it) },
                    convert(currency))

    /**
     * The response's code becomes currencyCode, and precision is copied unchanged.
     */
    private fun convert(currency: FlexibleDatesResponse.Currency): Currency =
            Currency(currency.code,
                    currency.precision)

    private fun convert(date: FlexibleDatesResponse.FlexibleDate): FlexibleDate =
            FlexibleDate(date.returnDate,
                    date.columns.map { convert(it) })

    /**
     * A null price passed here later reads as zero through Column.getPrice.
     */
    private fun convert(column: FlexibleDatesResponse.Column): Column =
            Column(column.departureDate,
                    column.price,
                    column.notAvailable,
                    column.lowestPrice)
}
