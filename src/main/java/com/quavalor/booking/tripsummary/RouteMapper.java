/*
 * Reduces a flight view model to its end-to-end route: the origin city of the first leg of the
 * first segment and the destination city of the last leg of the last segment. Connections in
 * between are skipped; for example, segments [X→Y, Y→Z] and [Z→W] give a Route from X's city to
 * W's city. An empty segment list or leg list makes List.get throw IndexOutOfBoundsException.
 */
package com.quavalor.booking.tripsummary;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import java.util.List;

import javax.inject.Inject;

public class RouteMapper {

  @Inject
  RouteMapper() {

  }

  /**
   * With one segment of one leg, the origin and destination both come from that same leg.
   */
  public Route toRoute(FlightViewModelV2 flightViewModelV2) {
    FlightViewModelV2.LegInfo firstLeg = flightViewModelV2.getSegmentInfos().get(0).getLegInfos().get(0);
    FlightViewModelV2.SegmentInfo segmentInfo = flightViewModelV2.getSegmentInfos().get(flightViewModelV2.getSegmentInfos().size() - 1);
    List<FlightViewModelV2.LegInfo> legInfos = segmentInfo.getLegInfos();
    FlightViewModelV2.LegInfo lastLeg = legInfos.get(legInfos.size() - 1);

    return new Route(firstLeg.getOrigin().getCityName(), lastLeg.getDestination().getCityName());
  }

  public static class Route {
    private String originCityName;
    private String destinationCityName;

    public Route(String originCityName, String destinationCityName) {
      this.originCityName = originCityName;
      this.destinationCityName = destinationCityName;
    }

    public String getOriginCityName() {
      return originCityName;
    }

    public String getDestinationCityName() {
      return destinationCityName;
    }
  }
}
