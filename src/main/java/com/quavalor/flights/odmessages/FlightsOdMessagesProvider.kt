/*
 * Fetches od messages for either of two search flows. The matching request factory method builds
 * the request, the flights service sends it, and each response the service emits is mapped into
 * the app's result model. Both methods follow that same path and differ only in which factory
 * method builds the request.
 */
package com.quavalor.flights.odmessages

import com.quavalor.flightsearchresults.FlightSearchResultV2
import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.TripSegment
import com.quavalor.msl.flights.FlightsService
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import javax.inject.Inject

class FlightsOdMessagesProvider @Inject constructor(
    private val flightsService: FlightsService,
    private val requestFactory: FlightsOdMessagesRequestFactory,
    private val modelMapper: FlightsOdMessagesResultModelMapper
) {
    fun getFlightOdMessagesForCIB(
        flightSearchResultV2: FlightSearchResultV2,
        departureDate: LocalDate
    ): Observable<FlightsOdMessagesResult> {
        val request = requestFactory.getRequestForCIB(flightSearchResultV2, departureDate)
        // Errors from the service pass through map unchanged to the subscriber.
        return flightsService.getFlightsOdMessages(request).map { modelMapper.mapFrom(it) }
    }

    fun getFlightOdMessagesForORB(
        fareFamily: FareFamily,
        tripSegments: List<TripSegment>,
        departureDate: LocalDate
    ): Observable<FlightsOdMessagesResult> {
        val request = requestFactory.getRequestForORB(fareFamily, tripSegments, departureDate)
        return flightsService.getFlightsOdMessages(request).map { modelMapper.mapFrom(it) }
    }
}
