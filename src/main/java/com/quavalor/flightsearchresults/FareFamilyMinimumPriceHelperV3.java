/*
 * Returns the cheapest adult fare across every recommendation of the given v3 flights, using the
 * same sorted-set approach as the v2 helper but with FlightSearchResponseV3 types.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.msl.flights.search.v3.FlightSearchResponseV3;

import java.math.BigDecimal;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

public class FareFamilyMinimumPriceHelperV3 {

    @Inject
    public FareFamilyMinimumPriceHelperV3() { //default constructor
    }

    public BigDecimal getMinimumPrice(List<FlightSearchResponseV3.AllowedFlight> allowedFlights) {
        // Ordering uses BigDecimal.compareTo, so 100.0 and 100.00 count as equal and only one such
        // recommendation survives.
        SortedSet<FlightSearchResponseV3.Recommendation> sortedRecommendations = new TreeSet<>(
                (FlightSearchResponseV3.Recommendation recommendation1, FlightSearchResponseV3.Recommendation recommendation2)
                        -> recommendation1.getAdultFare().compareTo(recommendation2.getAdultFare()));

        for (FlightSearchResponseV3.AllowedFlight flight : allowedFlights) {
            sortedRecommendations.addAll(flight.getRecommendations());
        }

        // An empty flight list, or flights without recommendations, make first() throw
        // NoSuchElementException.
        return sortedRecommendations.first().getAdultFare();
    }

}
