/*
 * Builds the two versions of the passenger-update request from entered details and flight segment
 * data. Both versions walk the details map, look each key up as a passenger id with
 * SegmentPassengerFinder, and let PassengerRequestMapper merge the entered details with that
 * booked passenger. The first version copies route, airline, departure time and cabin fields from
 * a single segment. The second version attaches one request segment per input segment, each
 * carrying its own passenger list. Passenger order in both requests follows the map's iteration
 * order, and an empty map gives an empty passenger list.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.passengers.Airline;
import com.quavalor.msl.checkin.passengers.Airport;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.passengers.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentAirline;
import com.quavalor.msl.checkin.segment.FlightSegmentAirport;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CheckInUpdatePassengerRequestFactory {
    private final PassengerRequestMapper passengerMapper;
    private final SegmentPassengerFinder segmentPassengerFinder;

    @Inject
    public CheckInUpdatePassengerRequestFactory(PassengerRequestMapper passengerMapper, SegmentPassengerFinder segmentPassengerFinder) {
        this.passengerMapper = passengerMapper;
        this.segmentPassengerFinder = segmentPassengerFinder;
    }

    /**
     * Origin, destination and operating airline are wrapped unconditionally, while a null
     * marketing airline is passed as null instead of being wrapped.
     */
    public CheckInUpdatePassengersRequest createRequest(String checkInSessionId, Map<String, PassengerDetails> passengerDetailsMap, FlightSegment segment) {
        List<Passenger> passengers = new ArrayList<>();

        for (Map.Entry<String, PassengerDetails> passengerEntry : passengerDetailsMap.entrySet()) {
            FlightSegmentPassenger passenger = segmentPassengerFinder.findPassengerById(segment, passengerEntry.getKey());
            passengers.add(passengerMapper.toPassenger(passengerEntry.getValue(), passenger));
        }

        return new CheckInUpdatePassengersRequest(
                checkInSessionId,
                new Airport(segment.getOrigin()),
                new Airport(segment.getDestination()),
                new Airline(segment.getOperatingAirline()),
                segment.getMarketingAirline() == null ? null : new Airline(segment.getMarketingAirline()),
                segment.getDepartureDateTime(),
                segment.getCabinClassCode(),
                passengers);
    }

    /**
     * Package-private, so only code in this package builds the second version. Passengers are
     * matched against the first segment only; the full list goes into the segment section, so id
     * and flight id for each passenger come from segments.get(0).
     */
    CheckInUpdatePassengersRequestV2 createRequestV2(String checkInSessionId, Map<String, PassengerDetails> passengerDetailsByPassengerId, List<FlightSegment> segments) {
        List<CheckInUpdatePassengersRequestV2.Passenger> passengers = new ArrayList<>();

        for (Map.Entry<String, PassengerDetails> passengerDetailsByPassengerIdEntry : passengerDetailsByPassengerId.entrySet()) {
            FlightSegmentPassenger segmentPassenger = segmentPassengerFinder.findPassengerById(segments.get(0), passengerDetailsByPassengerIdEntry.getKey());
            passengers.add(passengerMapper.toUpdatePassenger(passengerDetailsByPassengerIdEntry.getValue(), segmentPassenger));
        }

        return new CheckInUpdatePassengersRequestV2(checkInSessionId, passengers, buildSegments(segments));
    }

    /**
     * Keeps the input order; for example, two segments produce two request segments in the same
     * order, each with its arrival time, which the first version omits.
     */
    private List<CheckInUpdatePassengersRequestV2.FlightSegment> buildSegments(List<FlightSegment> segments) {
        List<CheckInUpdatePassengersRequestV2.FlightSegment> flightSegments = new ArrayList<>();

        for (FlightSegment segment : segments) {
            CheckInUpdatePassengersRequestV2.FlightSegment flightSegment = new CheckInUpdatePassengersRequestV2.FlightSegment(
                    toAirport(segment.getOrigin()),
                    toAirport(segment.getDestination()),
                    toAirline(segment.getOperatingAirline()),
                    toAirline(segment.getMarketingAirline()),
                    segment.getDepartureDateTime(),
                    segment.getArrivalDateTime(),
                    buildSegmentPassengers(segment.getPassengers()));

            flightSegments.add(flightSegment);
        }

        return flightSegments;
    }

    /**
     * Unlike the first version, null airports and airlines are allowed here and come out as null.
     */
    private CheckInUpdatePassengersRequestV2.Airport toAirport(FlightSegmentAirport airport) {
        return airport == null ? null : new CheckInUpdatePassengersRequestV2.Airport(airport);
    }

    private CheckInUpdatePassengersRequestV2.Airline toAirline(FlightSegmentAirline airline) {
        return airline == null ? null : new CheckInUpdatePassengersRequestV2.Airline(airline);
    }

    private List<CheckInUpdatePassengersRequestV2.SegmentPassenger> buildSegmentPassengers(List<FlightSegmentPassenger> passengers) {
        List<CheckInUpdatePassengersRequestV2.SegmentPassenger> segmentPassengers = new ArrayList<>();

        // A null passenger list becomes an empty list, so every request segment carries a list.
        if (passengers == null) {
            return segmentPassengers;
        }

        for (FlightSegmentPassenger passenger : passengers) {
            CheckInUpdatePassengersRequestV2.SegmentPassenger segmentPassenger = new CheckInUpdatePassengersRequestV2.SegmentPassenger(
                    passenger.getPassengerId(),
                    passenger.getFlightId(),
                    passenger.getTitle(),
                    passenger.getBookingFirstName(),
                    passenger.getBookingLastName(),
                    passenger.getGender(),
                    passenger.getPassengerType()
            );

            segmentPassengers.add(segmentPassenger);
        }

        return segmentPassengers;
    }
}
