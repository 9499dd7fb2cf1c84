/*
 * Builds a GetFareRequest from the session values, the chosen flight ids and one traveller entry
 * per passenger. Each entry carries the passenger type, the TeenPassengerChecker result, the
 * traveller id and whether an infant is attached.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.getfare.GetFareRequest;
import com.quavalor.msl.common.CslSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetFareRequestBuilder {

  private final TeenPassengerChecker passengerCategoryProvider;

  @Inject
  public GetFareRequestBuilder(TeenPassengerChecker passengerCategoryProvider) {
    this.passengerCategoryProvider = passengerCategoryProvider;
  }

  public GetFareRequest createGetFareRequest(List<TravellingPassenger> passengers, List<Integer> flightIds, CslSession cslSession, int ancillarySession) {
    return new GetFareRequest(cslSession, ancillarySession, flightIds, buildTravellerDetails(passengers));
  }

  /**
   * Entries keep the order of the passenger list. A null list throws when iterated, and an empty
   * list yields an empty list of entries.
   */
  private List<GetFareRequest.TravellerDetail> buildTravellerDetails(List<TravellingPassenger> passengers) {
    List<GetFareRequest.TravellerDetail> travellerDetails = new ArrayList<>();
    for (TravellingPassenger passenger : passengers) {
      travellerDetails.add(new GetFareRequest.TravellerDetail(passenger.getType(),
          passengerCategoryProvider.isTeenPassengerOnRoute(passenger),
          passenger.getTravellerID(),
          hasInfantDetails(passenger)));
    }
    return travellerDetails;
  }

  /**
   * The infant flag depends only on whether infant details are present, not on any field inside
   * them.
   */
  private boolean hasInfantDetails(TravellingPassenger passenger) {
    return passenger.getInfantDetails() != null;
  }
}
