/*
 * Maps a version-2 flexible-dates response into FlexibleDatesTripSegment models. mapFrom walks the
 * response's trip segments in order and converts each one together with the single response-wide
 * currency. The private convert overloads then descend from segment to flexible date to column and
 * copy each field one-to-one. Kotlin chooses the overload by argument type inside each map call.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.flights.flexibledates.FlexibleDatesResponseV2

import javax.inject.Inject

class FlexibleDatesTripSegmentModelMapperV2 @Inject constructor() {

    private fun convert(
        tripSegment: FlexibleDatesResponseV2.TripSegment,
        currency: FlexibleDatesResponseV2.Currency
    ): FlexibleDatesTripSegment {
        // Each segment gets its own Currency object, although every one is built from the same
        // response currency.
        return FlexibleDatesTripSegment(
            tripSegment.originAirportCode,
            tripSegment.destinationAirportCode,
            tripSegment.flexibleDates.map(this::convert),
            currency.let(this::convert)
        )
    }

    private fun convert(currency: FlexibleDatesResponseV2.Currency): Currency {
        return Currency(
            currency.code,
            currency.precision
        )
    }

    private fun convert(flexibleDate: FlexibleDatesResponseV2.FlexibleDate): FlexibleDate {
        return FlexibleDate(
            flexibleDate.returnDate,
            flexibleDate.columns.map(this::convert)
        )
    }

    private fun convert(column: FlexibleDatesResponseV2.Column): Column {
        return Column(
            column.departureDate,
            column.price,
            column.notAvailable,
            column.lowestPrice
        )
    }

    /**
     * An empty trip-segment list yields an empty result, and the output keeps the input order.
     */
    fun mapFrom(flexibleDatesResponse: FlexibleDatesResponseV2) : List<FlexibleDatesTripSegment> {
        val flexibleDatesTripSegments: MutableList<FlexibleDatesTripSegment> = mutableListOf()

        flexibleDatesResponse.getTripSegments().forEach {
            // getCurrency() is read again for each segment rather than once before the loop.
            flexibleDatesTripSegments.add(convert(it, flexibleDatesResponse.getCurrency()))
        }
        return flexibleDatesTripSegments
    }
}
