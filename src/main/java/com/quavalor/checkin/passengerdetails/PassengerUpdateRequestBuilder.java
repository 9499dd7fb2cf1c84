/*
 * Assembles a CheckInUpdatePassengersRequestV2 from the booking reference, the entered passenger
 * details keyed by passenger id, and the booking's flight segments. Passenger records are resolved
 * against the first segment only and mapped by PassengerRequestMapper. The segment list is then
 * rebuilt, keeping for each segment only the passengers not yet checked in and dropping any
 * segment left with none.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentAirline;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PassengerUpdateRequestBuilder {

    private final PassengerRequestMapper passengerMapper;
    private final SegmentPassengerFinder segmentPassengerFinder;

    @Inject
    public PassengerUpdateRequestBuilder(final PassengerRequestMapper passengerMapper,
                                         final SegmentPassengerFinder segmentPassengerFinder) {
        this.passengerMapper = passengerMapper;
        this.segmentPassengerFinder = segmentPassengerFinder;
    }


    /**
     * When the map has entries, flightSegments must not be empty, because get(0) is read for each
     * entry. An empty map gives a request with an empty passenger list plus the rebuilt segments.
     */
    CheckInUpdatePassengersRequestV2 buildRequest(final String referenceNumber,
                                                  final Map<String, PassengerDetails> viewModelBundle,
                                                  final List<FlightSegment> flightSegments) {

        final List<CheckInUpdatePassengersRequestV2.Passenger> passengers = new ArrayList<>();
        for (final Map.Entry<String, PassengerDetails> passengerViewModel : viewModelBundle.entrySet()) {
            // Ids are looked up only in the first segment, so an id found only in a later segment
            // is skipped. That segment's passenger list must not be null, since findPassengerById
            // calls requireNonNull on it.
            final FlightSegmentPassenger flightSegmentPassenger =
                    segmentPassengerFinder.findPassengerById(flightSegments.get(0), passengerViewModel.getKey());
            // Ids with no match are dropped instead of failing the whole request. Passenger order
            // follows the map's iteration order.
            if (flightSegmentPassenger != null) {
                passengers.add(passengerMapper.toUpdatePassenger(passengerViewModel.getValue(),
                        flightSegmentPassenger));
            }
        }

        return new CheckInUpdatePassengersRequestV2(referenceNumber,
                passengers, buildSegments(flightSegments));
    }

    /**
     * Example: segment A has passenger P1 checked in and P2 not, and segment B has only checked-in
     * passengers. The result is one request segment for A listing only P2, and B is left out.
     */
    private List<CheckInUpdatePassengersRequestV2.FlightSegment> buildSegments(final List<FlightSegment> flightSegments) {
        final List<CheckInUpdatePassengersRequestV2.FlightSegment> fSegments = new ArrayList<>();
        for (final FlightSegment flightSegment : flightSegments) {
            final List<CheckInUpdatePassengersRequestV2.SegmentPassenger> segmentPassengers = buildSegmentPassengers(flightSegment.getPassengers());
            // A segment contributes only when at least one of its passengers still needs check-in.
            // Origin, destination, both airlines and both times are then copied across.
            if (segmentPassengers.size() > 0) {
                fSegments.add(new CheckInUpdatePassengersRequestV2.FlightSegment(
                        new CheckInUpdatePassengersRequestV2.Airport(flightSegment.getOrigin()),
                        new CheckInUpdatePassengersRequestV2.Airport(flightSegment.getDestination()),
                        toAirline(flightSegment.getOperatingAirline()),
                        toAirline(flightSegment.getMarketingAirline()),
                        flightSegment.getDepartureDateTime(),
                        flightSegment.getArrivalDateTime(),
                        segmentPassengers
                ));
            }
        }
        return fSegments;
    }

    /**
     * A missing operating or marketing airline stays null instead of being wrapped.
     */
    private CheckInUpdatePassengersRequestV2.Airline toAirline(final FlightSegmentAirline code) {
        if (code == null) {
            return null;
        }

        return new CheckInUpdatePassengersRequestV2.Airline(code);
    }

    private List<CheckInUpdatePassengersRequestV2.SegmentPassenger> buildSegmentPassengers(final List<FlightSegmentPassenger> flightSegmentPassengers) {
        final List<CheckInUpdatePassengersRequestV2.SegmentPassenger> sPassengers = new ArrayList<>();
        // A null passenger list counts as empty, which drops that segment from the request.
        if (flightSegmentPassengers == null) {
            return sPassengers;
        }

        for (final FlightSegmentPassenger flightSegmentPassenger : flightSegmentPassengers) {
            // Only passengers not yet checked in are copied, and they carry their booking names,
            // title, gender and type from the segment rather than the entered details.
            if (!flightSegmentPassenger.getCheckedIn()) {
                sPassengers.add(new CheckInUpdatePassengersRequestV2.SegmentPassenger(
                        flightSegmentPassenger.getPassengerId(),
                        flightSegmentPassenger.getFlightId(),
                        flightSegmentPassenger.getTitle(),
                        flightSegmentPassenger.getBookingFirstName(),
                        flightSegmentPassenger.getBookingLastName(),
                        flightSegmentPassenger.getGender(),
                        flightSegmentPassenger.getPassengerType()
                ));
            }
        }
        return sPassengers;
    }
}
