/*
 * Storage contract for the results of a flight search: flexible-date segments and their currency,
 * the session, the trip segments and the passenger count are each saved through a separate method.
 */
package com.quavalor.flightsearch;

import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.common.CslSession;

import java.util.List;

public interface FlightSearchResultCache {
    void saveFlexibleDatesTripSegments(FlexibleDatesTripSegment flexibleDatesTripSegment);

    void saveFlexibleDatesCurrency(Currency currency);

    void saveSession(CslSession session);

    void saveSearchResult(List<TripSegment> tripSegments);

    void savePassengerCount(PassengerCountModel passengerCountModel);
}
