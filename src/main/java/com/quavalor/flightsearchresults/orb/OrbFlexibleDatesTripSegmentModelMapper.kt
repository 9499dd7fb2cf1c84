/*
 * Copies a flexible-dates search response into the local model types. mapFrom is the only public
 * entry point: it converts the trip segment, which converts each flexible date, which converts
 * each column, using the private convert overloads below.
 */
package com.quavalor.flightsearchresults.orb

import com.quavalor.msl.flights.search.orb.OrbFlexibleDatesResponse

import javax.inject.Inject

class OrbFlexibleDatesTripSegmentModelMapper @Inject constructor() {

    private fun convert(tripSegment: OrbFlexibleDatesResponse.TripSegment): OrbFlexibleDatesTripSegment {
        return OrbFlexibleDatesTripSegment(tripSegment.originAirportCode,
                tripSegment.destinationAirportCode,
                tripSegment.flexibleDates().map { dates -> convert(dates) })
    }

    private fun convert(flexibleDates: OrbFlexibleDatesResponse.FlexibleDates): FlexibleDate {
        return FlexibleDate(flexibleDates.returnDate,
                flexibleDates.columns.map { columns -> convert(columns) })
    }

    /**
     * The arguments follow Column's constructor order: notAvailable comes before the promo and
     * wait-list flags, which may be null and then read as false.
     */
    private fun convert(columns: OrbFlexibleDatesResponse.Columns): Column {
        return Column(columns.departureDate,
                columns.miles,
                columns.notAvailable, columns.isPromoAvailable, columns.isWaitListed)
    }

    fun mapFrom(flexibleDatesResponse: OrbFlexibleDatesResponse): OrbFlexibleDatesTripSegment {
        return convert(flexibleDatesResponse.tripSegment)
    }

}
