/*
 * Picks one recommendation from a flight's list: either the one with the lowest adult fare or the
 * first whose id is in a given list.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class RecommendationSelector {

  @Inject
  RecommendationSelector() {
  }

  /**
   * Reorders the caller's list in place as a side effect; an empty list makes get(0) throw
   * IndexOutOfBoundsException.
   */
  public TripSegment.Recommendation getCheapestRecommendation(List<TripSegment.Recommendation> recommendations) {

    sortByAdultFare(recommendations);

    // Sorted ascending by adult fare, so the cheapest recommendation is at the start of the list
    return recommendations.get(0);
  }

  /**
   * Returns the first match in list order and throws IllegalArgumentException when none of the ids
   * occurs.
   */
  public TripSegment.Recommendation findRecommendationById(List<TripSegment.Recommendation> recommendations, List<Integer> recommendationIdList) {
    for (TripSegment.Recommendation recommendation : recommendations) {
      if (recommendationIdList.contains(recommendation.getRecommendationId())) {
        return recommendation;
      }
    }

    throw new IllegalArgumentException("No recommendation found for id");
  }

  private void sortByAdultFare(List<TripSegment.Recommendation> recommendations) {
    // Collections.sort is stable, so recommendations with equal adult fares keep their relative
    // order.
    Collections.sort(recommendations, RecommendationSelector::compareAdultFare);
  }

  /**
   * compareTo ignores scale, so fares of 100 and 100.00 compare as equal.
   */
  private static int compareAdultFare(TripSegment.Recommendation first, TripSegment.Recommendation second) {
    return first.getAdultFare().compareTo(second.getAdultFare());
  }
}
