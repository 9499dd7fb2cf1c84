/*
 * Finds the lowest adult fare among all recommendations of the given v2 flights. It pours them
 * into a TreeSet ordered by adult fare and takes the first element.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.msl.flights.search.v2.FlightSearchResponseV2;

import java.math.BigDecimal;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

class FareFamilyMinimumPriceHelper {

    @Inject
    public FareFamilyMinimumPriceHelper() {
    }

    public BigDecimal getMinimumPrice(List<FlightSearchResponseV2.AllowedFlight> allowedFlights) {
        // Recommendations with equal fares count as duplicates, so only one of them is kept; the
        // minimum is unaffected.
        SortedSet<FlightSearchResponseV2.Recommendation> sortedRecommendations = new TreeSet<>(
                (FlightSearchResponseV2.Recommendation recommendation1, FlightSearchResponseV2.Recommendation recommendation2)
                        -> recommendation1.getAdultFare().compareTo(recommendation2.getAdultFare()));

        for (FlightSearchResponseV2.AllowedFlight flight : allowedFlights) {
            sortedRecommendations.addAll(flight.getRecommendations());
        }

        // With no recommendations at all, first() throws NoSuchElementException.
        return sortedRecommendations.first().getAdultFare();
    }

}
