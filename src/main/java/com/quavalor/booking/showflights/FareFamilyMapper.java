/*
 * Looks up the fare family whose code matches the selected one, either for its minimum fare or to
 * build the card's fare family view model; both methods scan the list by exact string match.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyMapper {

  @Inject
  public FareFamilyMapper() {
  }

  /**
   * Returns the minimum fare of the first family whose code equals the given one. When no family
   * matches, including for an empty list, the result is BigDecimal.ZERO, so callers get zero
   * rather than null.
   */
  public BigDecimal getMinimumFare(String currentFareFamilyCode, List<TripSegment.FareFamily> fareFamilies) {
    for (TripSegment.FareFamily fareFamily : fareFamilies) {
      if (fareFamily.getFareFamilyCode().equals(currentFareFamilyCode)) {
        return fareFamily.getMinimumFare();
      }
    }

    return BigDecimal.ZERO;
  }

  public FlightViewModelV2.FareFamily toFareFamilyViewModel(String currentFareFamilyCode, List<TripSegment.FareFamily> fareFamilies) {
    // Stays null unless a family matches. The loop does not stop at a match, so when two families
    // share the code the last one is used.
    FlightViewModelV2.FareFamily returnFareFamilyViewModel = null;
    for (TripSegment.FareFamily fareFamily : fareFamilies) {
      if (fareFamily.getFareFamilyCode().equals(currentFareFamilyCode)) {
        returnFareFamilyViewModel = new FlightViewModelV2.FareFamily(
            fareFamily.getFareFamilyCode(), fareFamily.getFareFamilyName(), fareFamily.getCabinClassCode());
      }
    }
    return returnFareFamilyViewModel;
  }
}
