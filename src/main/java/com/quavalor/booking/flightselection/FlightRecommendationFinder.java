/*
 * Collects the recommendation ids of one flight within one fare family of a trip segment, emitted
 * once as a single list. Fare families are filtered by code and their allowed flights by flightId,
 * then every match's recommendations are flattened to ids. If nothing matches the list is empty,
 * and ids repeated across matches are kept.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.flightsearchresults.TripSegment;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FlightRecommendationFinder {

  @Inject
  public FlightRecommendationFinder() {

  }

  public Observable<List<Integer>> findRecommendationIds(TripSegment segment, int flightId, String fareFamilyCode) {
    return Observable.fromIterable(segment.getFareFamilies())
          .filter(fareFamily -> fareFamily.getFareFamilyCode().equals(fareFamilyCode))
          .flatMapIterable(TripSegment.FareFamily::getAllowedFlights)
          .filter(allowedFlight -> allowedFlight.getFlightId() == flightId)
          .flatMapIterable(TripSegment.AllowedFlight::getRecommendations)
          .map(TripSegment.Recommendation::getRecommendationId)
          .toList().toObservable();
  }
}
