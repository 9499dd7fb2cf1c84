/*
 * Converts a flight's segments into card segment infos. Each one carries the formatted marketing
 * flight number, aircraft, airline codes and operating airline name, cabin and selling class,
 * duration, an icon for the operating carrier, and one leg info per leg with origin and
 * destination airport details. Cabin and selling class come either per segment from a parallel
 * list or as one cabin class for all segments.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SegmentInfoMapper {

  private final FlightNumberFormatter flightNumberFormatter;
  private final CarrierIconMapper carrierIconMapper;

  @Inject
  public SegmentInfoMapper(FlightNumberFormatter flightNumberFormatter, CarrierIconMapper carrierIconMapper) {
    this.flightNumberFormatter = flightNumberFormatter;
    this.carrierIconMapper = carrierIconMapper;
  }

  /**
   * Pairs segments and cabin class entries by index. The cabin list needs at least as many entries
   * as there are segments, otherwise get throws IndexOutOfBoundsException; extra entries are
   * ignored.
   */
  public List<FlightViewModelV2.SegmentInfo> toSegmentInfos(List<TripSegment.FlightSegment> flightSegments,
                                                            List<TripSegment.CabinClassSegment> cabinClassSegments) {
    List<FlightViewModelV2.SegmentInfo> segmentInfos = new ArrayList<>(flightSegments.size());

    for (int i = 0; i < flightSegments.size(); i++) {
      segmentInfos.add(toSegmentInfo(flightSegments.get(i),
          cabinClassSegments.get(i).getCabinClassCode(), cabinClassSegments.get(i).getSellingClassCode()));
    }

    return segmentInfos;
  }

  /**
   * Applies one cabin class to every segment and leaves the selling class null.
   */
  public List<FlightViewModelV2.SegmentInfo> toSegmentInfosWithCabinClass(List<TripSegment.FlightSegment> flightSegments,
                                                                          String cabinClass) {
    List<FlightViewModelV2.SegmentInfo> segmentInfos = new ArrayList<>(flightSegments.size());

    for (int i = 0; i < flightSegments.size(); i++) {
      segmentInfos.add(toSegmentInfo(flightSegments.get(i), cabinClass, null));
    }

    return segmentInfos;
  }

  private FlightViewModelV2.SegmentInfo toSegmentInfo(TripSegment.FlightSegment flightSegment,
                                                      String cabinClassCode, String sellingClassCode) {
    // Each leg's origin snapshot carries its departure time and its destination snapshot carries
    // its arrival time, followed by the leg's layover duration.
    List<FlightViewModelV2.LegInfo> legInfos = new ArrayList<>();
    for (TripSegment.FlightLeg flightLeg : flightSegment.getFlightLegs()) {
      legInfos.add(new FlightViewModelV2.LegInfo(
          new FlightViewModelV2.FlightLegAirport(flightLeg.getOrigin().getAirportCode(), flightLeg.getOrigin().getAirportTerminal(),
              flightLeg.getOrigin().getAirportName(), flightLeg.getOrigin().getCityName(), flightLeg.getOrigin().getCountryCode(),
              flightLeg.getDepartureDateTime()),
          new FlightViewModelV2.FlightLegAirport(flightLeg.getDestination().getAirportCode(), flightLeg.getDestination().getAirportTerminal(),
              flightLeg.getDestination().getAirportName(), flightLeg.getDestination().getCityName(),
              flightLeg.getDestination().getCountryCode(), flightLeg.getArrivalDateTime()),
          flightLeg.getLayoverDuration()
      ));
    }

    // The displayed flight number comes from the marketing carrier, while the icon and airline
    // name come from the operating carrier.
    return new FlightViewModelV2.SegmentInfo(
        formatMarketingFlightNumber(flightSegment.getMarketingAirline()),
        flightSegment.getAircraftName(),
        flightSegment.getMarketingAirline().getAirlineCode(),
        flightSegment.getOperatingAirline().getAirlineCode(),
        flightSegment.getOperatingAirline().getAirlineName(),
        cabinClassCode,
        sellingClassCode,
        flightSegment.getSegmentDuration(),
        carrierIconMapper.getIcon(flightSegment.getOperatingAirline().getAirlineCode()),
        legInfos
    );
  }

  /**
   * Formats from the marketing airline's code and flight number together, using the two-argument
   * formatter.
   */
  private String formatMarketingFlightNumber(TripSegment.MarketingAirline airline) {
    return flightNumberFormatter.formatFlightNumber(airline.getAirlineCode(), airline.getFlightNumber());
  }
}
