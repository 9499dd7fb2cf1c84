/*
 * Finds the lowest adult fare among the recommendations whose id is in the given list, across all
 * the given allowed flights. It returns -1 when nothing matches, which includes either list being
 * empty.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;

public class LowestFareCalculator {

  @Inject
  public LowestFareCalculator() {

  }

  public BigDecimal findLowestFare(List<TripSegment.AllowedFlight> allowedFlightList, List<Integer> recommendationsIds) {
    // TreeSet orders the fares by compareTo, so first() is the minimum. Fares of 120.50 and 99.00
    // give 99.00, and equal values such as 99.0 and 99.00 collapse into one entry.
    SortedSet<BigDecimal> lowestFareSet = new TreeSet<>();

    for (TripSegment.AllowedFlight allowedFlight : allowedFlightList) {
      for (TripSegment.Recommendation recommendation : allowedFlight.getRecommendations()) {
        if (recommendationsIds.contains(recommendation.getRecommendationId())) {
          lowestFareSet.add(recommendation.getAdultFare());
        }
      }
    }

    // -1 signals that no matching recommendation was found
    return lowestFareSet.size() == 0 ? BigDecimal.valueOf(-1) : lowestFareSet.first();
  }
}
