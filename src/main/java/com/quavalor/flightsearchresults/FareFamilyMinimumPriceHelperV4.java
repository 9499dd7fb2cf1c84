/*
 * Finds the lowest adult fare among the recommendations of all the given flights by collecting
 * them into a set ordered by adult fare and taking its first element.
 */
package com.quavalor.flightsearchresults;

import com.quavalor.msl.flights.search.v4.FlightSearchResponseV4.AllowedFlight;
import com.quavalor.msl.flights.search.v4.FlightSearchResponseV4.Recommendation;

import java.math.BigDecimal;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

public class FareFamilyMinimumPriceHelperV4 {

    @Inject
    public FareFamilyMinimumPriceHelperV4(){

    }

    public BigDecimal getMinimumPrice(List<AllowedFlight> flightSearchResults) {
        // BigDecimal.compareTo ignores scale, so fares 95.5 and 95.50 count as equal and only the
        // first one added is kept; the minimum returned is unaffected.
        TreeSet<Recommendation> recommendations = new TreeSet<>((r1, r2) -> r1.getAdultFare().compareTo(r2.getAdultFare()));

        for (AllowedFlight flightResult : flightSearchResults) {
            recommendations.addAll(flightResult.getRecommendations());
        }

        // An empty list, or flights with no recommendations, leaves the set empty, and first()
        // then throws NoSuchElementException.
        return recommendations.first().getAdultFare();
    }
}
