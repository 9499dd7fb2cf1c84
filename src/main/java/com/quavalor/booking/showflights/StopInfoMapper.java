/*
 * Builds a card's stop summary from a flat leg list: a label from StopsLabelFormatter and the
 * airport codes along the route.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.StopsLabelFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StopInfoMapper {

  private final StopsLabelFormatter stopCountFormatter;

  @Inject
  public StopInfoMapper(StopsLabelFormatter stopCountFormatter) {
    this.stopCountFormatter = stopCountFormatter;
  }

  public FlightViewModelV2.StopInfo createStopInfo(List<TripSegment.FlightLeg> flightLegs) {
    // The formatter is given the number of legs; turning that number into a label is left to it.
    String numberOfStops = stopCountFormatter.formatStopsLabel(flightLegs.size());

    List<String> stopAirportCodes = collectStopAirportCodes(flightLegs);

    return new FlightViewModelV2.StopInfo(numberOfStops, stopAirportCodes);
  }

  private List<String> collectStopAirportCodes(List<TripSegment.FlightLeg> flightLegs) {
    // Needs at least one leg. The first code is the first leg's origin, then each leg's
    // destination follows, so legs A to B and B to C give [A, B, C], one more entry than there are
    // legs.
    List<String> airportCodes = new ArrayList<>(flightLegs.size() + 1);

    airportCodes.add(flightLegs.get(0).getOrigin().getAirportCode());

    for (TripSegment.FlightLeg flightLeg : flightLegs) {
      airportCodes.add(flightLeg.getDestination().getAirportCode());
    }

    return airportCodes;
  }
}
