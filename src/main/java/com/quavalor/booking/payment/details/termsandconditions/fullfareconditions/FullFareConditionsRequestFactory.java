/*
 * Builds fare conditions request bodies from the booked flights and a session. Both builders walk
 * the flights in order and derive each flight's origin and destination from its segments through
 * the OD details builder. The V3 builder also sends cabin class, departure date and a mixed-cabin
 * flag. It adds a per-segment breakdown made by buildSegments.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.OdDetailsBuilder;
import com.quavalor.booking.SegmentModel;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.full.FlightDetail;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequestV3;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FullFareConditionsRequestFactory {
    private final OdDetailsBuilder itineraryHelper;
    private final DateFormatter dateFormatter;

    @Inject
    FullFareConditionsRequestFactory(OdDetailsBuilder itineraryHelper, DateFormatter dateFormatter) {
        this.itineraryHelper = itineraryHelper;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Produces one FlightDetail per flight, in input order. An empty list gives a request with no
     * flights.
     */
    public FullFareConditionsRequest createRequest(List<FlightModel> flights, CslSession session) {
        List<FlightDetail> requestFlights = new ArrayList<>();
        for (FlightModel flight : flights) {
            OdDetailsBuilder.OdDetails odDetails = itineraryHelper.buildOdDetails(flight.getSegments());
            FlightDetail flightDetail = new FlightDetail(
                    flight.getFareFamilyCode(), flight.getSellingClass(),
                    odDetails.getOriginAirportCode(), odDetails.getOriginCountryCode(),
                    odDetails.getDestinationAirportCode(), odDetails.getDestinationCountryCode()
            );
            requestFlights.add(flightDetail);
        }
        return new FullFareConditionsRequest(session, requestFlights);
    }

    public FullFareConditionsRequestV3 createRequestV3(List<FlightModel> flights, CslSession session) {
        List<FullFareConditionsRequestV3.FlightDetail> requestFlights = new ArrayList<>();
        for (FlightModel flight : flights) {
            OdDetailsBuilder.OdDetails odDetails = itineraryHelper.buildOdDetails(flight.getSegments());

            // Departure time is formatted with the pattern yyyy-MM-dd, so this detail carries a
            // year-month-day string with no time of day.
            FullFareConditionsRequestV3.FlightDetail flightDetail =
                    new FullFareConditionsRequestV3.FlightDetail(
                            flight.getFareFamilyCode(),
                            flight.getSellingClass(),
                            flight.getCabinClassCode(),
                            odDetails.getOriginAirportCode(),
                            odDetails.getOriginCountryCode(),
                            odDetails.getDestinationAirportCode(),
                            odDetails.getDestinationCountryCode(),
                            dateFormatter.formatDateTime(flight.getDepartureTime(), "yyyy-MM-dd"),
                            flight.isMixedCabin(),
                            buildSegments(flight.getSegments())
                    );
            requestFlights.add(flightDetail);
        }
        return new FullFareConditionsRequestV3(session, requestFlights);
    }

    /**
     * Each segment becomes one request segment running from its first leg's departure airport to
     * its last leg's arrival airport. For legs A to B and B to C, legIndex is 1 and the segment
     * reads A to C. With no legs, legIndex is -1 and get(0) throws IndexOutOfBoundsException, so
     * every segment needs at least one leg.
     */
    @NotNull
    private List<FullFareConditionsRequestV3.Segment> buildSegments(List<SegmentModel> segments) {
        List<FullFareConditionsRequestV3.Segment> requestSegments = new ArrayList<>();
        for (SegmentModel segment : segments) {
            int legIndex = segment.getLegs().size() - 1;

            // Legs are cast to LegModel on read, so a leg list holding any other type throws
            // ClassCastException here.
            FullFareConditionsRequestV3.Segment segmentItem = new FullFareConditionsRequestV3.Segment(
                    segment.getOperatingAirlineCode(),
                    ((LegModel) segment.getLegs().get(0)).getDepartureAirportCode(),
                    ((LegModel) segment.getLegs().get(legIndex)).getArrivalAirportCode(),
                    segment.getSellingClass()
            );
            requestSegments.add(segmentItem);
        }
        return requestSegments;
    }
}
