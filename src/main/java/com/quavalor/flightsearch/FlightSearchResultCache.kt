/*
 * Declares a store that the flight search flow writes its state into. That state covers search
 * results, parameters, cabin class, flexible-date segments, currency, passenger count, the
 * fare-deal flag, the session, and the Orb session id, mat code and total tax. Apart from the
 * readable and writable tripType property, every member only accepts a value and returns nothing.
 */
package com.quavalor.flightsearch

import com.quavalor.flightsearchresults.Currency
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment
import com.quavalor.flightsearchresults.TripSegment
import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

interface FlightSearchResultCache {

    fun createOrbBookingSession()

    var tripType: String

    fun savePassengerCount(passengerCount: PassengerCountModel)

    fun saveFareDealFlag(isFareDealFlow: Boolean)

    fun saveFlexibleDatesCurrency(currency: Currency)

    fun saveOrbMatCode(matCode: String)

    fun saveOrbSessionId(sessionId: String)

    fun saveOrbTotalTaxAmount(totalTaxAmount: BigDecimal)

    fun saveSearchResult(tripSegments: List<TripSegment>)

    fun saveFlightSearchParam(searchParams: FlightSearchParams)

    fun saveFlightSearchCabinClass(cabinClass: String)

    fun saveFlexibleDatesTripSegments(flexibleDatesTripSegment: FlexibleDatesTripSegment)

    /**
     * Takes a whole list, while saveFlexibleDatesTripSegments takes a single segment.
     */
    fun saveFlexibleDatesTripSegmentsList(flexibleDatesTripSegmentList: List<FlexibleDatesTripSegment>)

    fun saveSession(cslSession: CslSession)

}
