/*
 * Builds version-3 flight search request bodies from one-way or return search input. Each request
 * carries a trip-type code and a single TripSegment with the airports and yyyy-MM-dd dates. It
 * also carries the kfInfo read from the helper on each call, the cabin class, the adult and child
 * counts, and the carrier type passed in. Both builders format dates through getFormattedDate, so
 * every date uses one pattern.
 */
package com.quavalor.flightsearchresults.orb.v3

import com.quavalor.basesupport.DateFormatter
import com.quavalor.flightsearchresults.orb.OrbFlightSearchInput
import com.quavalor.flightsearchresults.orb.OrbFlightSearchRequestKfInfoHelper
import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchRequestV3
import org.threeten.bp.LocalDate
import javax.inject.Inject

class OrbFlightSearchRequestFactoryV3 @Inject constructor(
        private val formatter: DateFormatter,
        private val kfInfoHelper: OrbFlightSearchRequestKfInfoHelper
) {
    companion object {
        private const val FLIGHT_SEARCH_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Returns whatever the formatter gives, null included. Each builder's !! turns a null
     * departure date into a thrown exception, while a null return date is passed into the segment
     * as is.
     */
    private fun getFormattedDate(localData: LocalDate): String? {
        return formatter.formatDate(localData, FLIGHT_SEARCH_DATE_FORMAT)
    }

    fun getOneWayRequest(oneWay: OrbFlightSearchInput.OneWay, carrierType: OrbFlightSearchCarrierType): OrbFlightSearchRequestV3 {
        val departureDate = getFormattedDate(oneWay.departureDate)

        // "O" marks a one-way trip; the segment's return date slot is null.
        return OrbFlightSearchRequestV3(
                "O",
                listOf(OrbFlightSearchRequest.TripSegment(
                        oneWay.originAirportCode,
                        oneWay.destinationAirportCode,
                        departureDate!!,
                        null
                )),
                kfInfoHelper.kfInfo,
                oneWay.cabinClass,
                oneWay.passengerCount.adultCount,
                oneWay.passengerCount.childCount,
                carrierType
        )
    }

    fun getReturnRequest(returnWay: OrbFlightSearchInput.Return, carrierType: OrbFlightSearchCarrierType): OrbFlightSearchRequestV3 {
        val departureDate = getFormattedDate(returnWay.departureDate)
        val returnDate = getFormattedDate(returnWay.returnDate)

        // "R" marks a return trip. It is still sent as one segment holding both the departure and
        // return dates, not as two segments.
        return OrbFlightSearchRequestV3(
                "R",
                listOf(OrbFlightSearchRequest.TripSegment(
                        returnWay.originAirportCode,
                        returnWay.destinationAirportCode,
                        departureDate!!,
                        returnDate
                )),
                kfInfoHelper.kfInfo,
                returnWay.cabinClass,
                returnWay.passengerCount.adultCount,
                returnWay.passengerCount.childCount,
                carrierType
        )
    }
}
