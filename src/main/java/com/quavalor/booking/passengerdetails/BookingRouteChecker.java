/*
 * Answers yes/no questions about the itinerary held by BookingSessionProvider: where it departs,
 * which countries it touches, whether certain carrier codes appear, and whether a feature-flagged
 * GB or IE minor rule applies. Every public check reads the flights from the session again on each
 * call, so results follow the current session and nothing is cached. Flights are walked as flight,
 * then segment, then leg. The code indexes the first segment and leg of a flight directly, so each
 * flight is expected to have at least one of each.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.featureflag.booking.BookingFeatureFlag;

import java.util.List;

import javax.inject.Inject;

public class BookingRouteChecker {

    private final BookingSessionProvider sessionProvider;
    private final BookingFeatureFlag bookingFeatureFlag;

    @Inject
    public BookingRouteChecker(BookingSessionProvider sessionProvider, BookingFeatureFlag bookingFeatureFlag) {
        this.sessionProvider = sessionProvider;
        this.bookingFeatureFlag = bookingFeatureFlag;
    }

    /**
     * Looks only at the departure country of the very first leg of the first flight. Later flights
     * and connections are ignored.
     */
    public boolean isDepartingFromIndia() {
        List<FlightModel> flights = sessionProvider.getFlights();
        if (flights == null || flights.isEmpty()) {
            return false;
        }

        String departureCountry = flights.get(0)
                .getSegments().get(0)
                .getLegs().get(0)
                .getDepartureCountryCode();

        return departureCountry.equals("IN");
    }

    /**
     * Counts only each flight's overall origin and final destination, so a connection through ZA
     * inside a flight does not make this true.
     */
    public boolean isSouthAfricaRoute() {
        return hasDepartureOrArrivalCountry("ZA");
    }

    /**
     * Unlike the South Africa and Brazil checks, any leg touching US counts, including a transit
     * stop. For example, a flight that only connects through a US airport returns true.
     */
    public boolean isUsaRoute() {
        return hasCountryLeg("US");
    }

    public boolean isBrazilRoute() {
        return hasDepartureOrArrivalCountry("BR");
    }

    /**
     * Compares the first leg of the first flight with the first leg of the last flight; on a
     * one-way trip both are the same leg. For example, on a trip from elsewhere to GB and back,
     * the last flight departs GB, so this is true when the GB flag is on.
     */
    public boolean isMinorRestrictedRoute() {
        FlightModel firstFlight = sessionProvider.getFirstFlight();
        FlightModel lastFlight = sessionProvider.getLastFlight();
        if (firstFlight == null || lastFlight == null) {
            return false;
        }

        LegModel firstLeg = firstFlight.getSegments().get(0).getLegs().get(0);
        LegModel lastLeg = lastFlight.getSegments().get(0).getLegs().get(0);

        return isGbMinorRoute(firstLeg, lastLeg) ||
                isIeMinorRoute(firstLeg, lastLeg);
    }

    /**
     * Scans every segment of every flight and returns true at the first segment whose carrier code
     * is KU or SV.
     */
    public boolean hasGulfCarrier() {
        List<FlightModel> flights = sessionProvider.getFlights();
        if (flights == null || flights.isEmpty()) {
            return false;
        }

        for (FlightModel flightModel : flights) {
            for (SegmentModel segment : flightModel.getSegments()) {
                if (segment.getCarrierCode().equals("KU") || segment.getCarrierCode().equals("SV")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Takes the departure of the first leg of the first segment and the arrival of the last leg of
     * the last segment, so intermediate stops are skipped.
     */
    private boolean hasDepartureOrArrivalCountry(String countryCode) {
        List<FlightModel> flights = sessionProvider.getFlights();
        if (flights == null || flights.isEmpty()) {
            return false;
        }

        for (FlightModel flight : flights) {
            List<SegmentModel> segments = flight.getSegments();
            LegModel departureLeg = segments.get(0).getLegs().get(0);
            SegmentModel lastSegment = segments.get(segments.size() - 1);
            LegModel arrivalLeg = lastSegment.getLegs().get(lastSegment.getLegs().size() - 1);

            if (countryCode.equals(departureLeg.getDepartureCountryCode()) ||
                    countryCode.equals(arrivalLeg.getArrivalCountryCode())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasCountryLeg(String countryCode) {
        List<FlightModel> flights = sessionProvider.getFlights();
        if (flights == null || flights.isEmpty()) {
            return false;
        }

        for (FlightModel flight : flights) {
            for (SegmentModel segment : flight.getSegments()) {
                for (LegModel leg : segment.getLegs()) {
                    if (countryCode.equals(leg.getDepartureCountryCode()) ||
                            countryCode.equals(leg.getArrivalCountryCode())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Both the flag and the origin must hold. The flag is read on each call.
     */
    private boolean isIeMinorRoute(LegModel firstLeg, LegModel lastLeg) {
        return bookingFeatureFlag.enableIeMinor() &&
                isIrelandOrigin(firstLeg, lastLeg);
    }

    private boolean isGbMinorRoute(LegModel firstLeg, LegModel lastLeg) {
        return bookingFeatureFlag.enableGbMinor() &&
                isUkOrigin(firstLeg, lastLeg);
    }

    /**
     * True if either the trip's first leg or the last flight's first leg departs from IE.
     */
    private boolean isIrelandOrigin(LegModel firstLeg, LegModel lastLeg) {
        return firstLeg.getDepartureCountryCode().equals("IE")
                || lastLeg.getDepartureCountryCode().equals("IE");
    }

    private boolean isUkOrigin(LegModel firstLeg, LegModel lastLeg) {
        return firstLeg.getDepartureCountryCode().equals("GB")
                || lastLeg.getDepartureCountryCode().equals("GB");
    }

}
