/*
 * Builds a trip-summary request from the booking session. The request holds a point of sale made
 * from the trip's first and final airports, the chosen recommendation id, the session from
 * getCslSession, and one Flight entry per flight stored in the session, in stored order.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.summary.v2.Flight;
import com.quavalor.msl.flights.summary.v2.PointOfSale;
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryRequestBuilder {

  private final BookingSessionProvider bookingSessionProvider;

  @Inject
  public TripSummaryRequestBuilder(BookingSessionProvider bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  public TripSummaryRequestV2 buildRequest(int recommendationId) {
    // At least one segment is required, because get(0) throws on an empty list.
    List<TripSegment> segments = bookingSessionProvider.getTripSegment();

    TripSegment.Airport departureAirport = segments.get(0).getOrigin();
    // With several segments the final airport is the origin of the last segment, so a round trip A
    // to B then B to A uses B. A single segment uses its own destination instead.
    TripSegment.Airport destinationAirport = segments.get(segments.size() - 1).getOrigin();

    if (segments.size() == 1) {
      destinationAirport = segments.get(0).getDestination();
    }

    PointOfSale pointOfSale = new PointOfSale(departureAirport.getAirportCode(), departureAirport.getCountryCode(),
        destinationAirport.getAirportCode(), destinationAirport.getCountryCode());

    List<Flight> flights = new ArrayList<>();

    for (FlightModel flightModel : bookingSessionProvider.getFlights()) {
      flights.add(new Flight(flightModel.getFlightId(), flightModel.getFareFamilyCode(), flightModel.getSellingClass()));
    }

    return new TripSummaryRequestV2(bookingSessionProvider.getCslSession(), pointOfSale, recommendationId, flights);
  }
}
