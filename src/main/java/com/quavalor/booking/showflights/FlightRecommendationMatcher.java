/*
 * Pairs allowed flights with the trip segment's available flights by flight id and attaches the
 * allowed flight's recommendations, either for every allowed flight or only for those carrying one
 * of a given set of recommendation ids.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightRecommendationMatcher {

  @Inject
  public FlightRecommendationMatcher() {
  }

  /**
   * Output follows the order of allowedFlights. An allowed flight with no available match is
   * skipped, and one matching several available flights with the same id is added once per match.
   */
  public List<FlightWithRecommendations> collectFlights(TripSegment tripSegment, List<TripSegment.AllowedFlight> allowedFlights) {
    final List<FlightWithRecommendations> collectedFlights = new ArrayList<>();

    for (TripSegment.AllowedFlight allowedFlight : allowedFlights) {
      for (TripSegment.Flight flight : tripSegment.getAvailableFlights()) {
        if (flight.getFlightId() == allowedFlight.getFlightId()) {
          collectedFlights.add(new FlightWithRecommendations(flight, allowedFlight.getRecommendations()));
        }
      }
    }

    return collectedFlights;
  }

  public List<FlightWithRecommendations> collectFlightsByRecommendation(TripSegment tripSegment, List<TripSegment.AllowedFlight> allowedFlights,
                                                                        List<Integer> recommendationId) {
    final List<FlightWithRecommendations> collectedFlights = new ArrayList<>();

    // Keeps allowed flights, in their order, when any of their recommendation ids is in the list;
    // an empty id list keeps none.
    for (TripSegment.AllowedFlight allowedFlight : allowedFlights) {
      if (hasMatchingRecommendation(allowedFlight.getRecommendations(), recommendationId)) {
        collectedFlights.add(new FlightWithRecommendations(
            findFlightById(tripSegment.getAvailableFlights(), allowedFlight.getFlightId()),
            allowedFlight.getRecommendations()));
      }
    }

    return collectedFlights;
  }

  /**
   * Returns the first flight with the id; throws IllegalArgumentException rather than returning
   * null when an allowed flight has no available counterpart.
   */
  private TripSegment.Flight findFlightById(List<TripSegment.Flight> flights, int flightId) {
    for (TripSegment.Flight flight : flights) {
      if (flightId == flight.getFlightId()) {
        return flight;
      }
    }

    throw new IllegalArgumentException("No flights found for flight id : " + flightId);
  }

  private boolean hasMatchingRecommendation(List<TripSegment.Recommendation> recommendations,
                                            List<Integer> recommendationIdList) {
    // Checks every recommendation without stopping early; the result is true if at least one id is
    // in the list.
    boolean hasMatchingRecommendation = false;
    for (TripSegment.Recommendation recommendation : recommendations) {
      if (recommendationIdList.contains(recommendation.getRecommendationId())) {
        hasMatchingRecommendation = true;
      }
    }

    return hasMatchingRecommendation;
  }
}
