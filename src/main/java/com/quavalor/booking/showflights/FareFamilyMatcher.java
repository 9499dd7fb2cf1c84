/*
 * Answers whether a fare family offers any of a given set of recommendation ids, walking the
 * family, then its allowed flights, then their recommendations.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.List;

import javax.inject.Inject;

public class FareFamilyMatcher {

  @Inject
  public FareFamilyMatcher() {
  }

  /**
   * False when no family has the code; otherwise the answer depends only on the first family with
   * that code.
   */
  public boolean hasRecommendationForCode(String fareFamilyCode, List<TripSegment.FareFamily> fareFamilies, List<Integer> recommendationIds) {
    TripSegment.FareFamily fareFamily = findFareFamilyByCode(fareFamilyCode, fareFamilies);

    if (fareFamily == null) {
      return false;
    }

    return hasMatchingRecommendation(fareFamily, recommendationIds);
  }

  /**
   * Stops at the first recommendation whose id is in the list; an empty id list or a family
   * without allowed flights gives false.
   */
  public boolean hasMatchingRecommendation(TripSegment.FareFamily fareFamily, List<Integer> recommendationId) {
    for (TripSegment.AllowedFlight allowedFlight : fareFamily.getAllowedFlights()) {
      for (TripSegment.Recommendation recommendation : allowedFlight.getRecommendations()) {
        if (recommendationId.contains(recommendation.getRecommendationId())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the first family with an equal code, or null, which hasRecommendationForCode turns
   * into false.
   */
  private TripSegment.FareFamily findFareFamilyByCode(String fareFamilyCode, List<TripSegment.FareFamily> fareFamilies) {
    for (TripSegment.FareFamily currentFareFamily : fareFamilies) {
      if (currentFareFamily.getFareFamilyCode().equals(fareFamilyCode)) {
        return currentFareFamily;
      }
    }
    return null;
  }
}
