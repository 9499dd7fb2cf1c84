/*
 * Derives follow-related data from a flight's segments and checks it against stored followed
 * flights. buildFollowedFlight assembles the record saved when a flight is followed. It takes the
 * airline and flight number from the first segment, the departure time of the first segment and
 * the arrival time of the last. It adds the chain of airports and the keys from the key builder.
 * markFollowedFlights looks up the same airline, number, keys and direction in the repository and
 * sets the follow flags on flight-info view models. Methods that read the first segment expect a
 * non-empty segment list.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.database.flightstatus.FlightStatusRepository;
import com.quavalor.database.flightstatus.UserFollowedFlightParcel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsFlightInfoViewModel;
import com.quavalor.flightstatus.details.list.FlightStatusFlightDetailsViewModel;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusFlightDetailsHelper {

    private final FlightStatusRepository followedFlightDao;
    private final FlightKeyBuilder routeResolver;

    @Inject
    FlightStatusFlightDetailsHelper(FlightStatusRepository followedFlightDao, FlightKeyBuilder routeResolver) {
        this.followedFlightDao = followedFlightDao;
        this.routeResolver = routeResolver;
    }

    public String getAirlineCode(Flight flight) {
        // get(0) throws IndexOutOfBoundsException when the flight has no segments.
        return flight.getSegments().get(0).getAirlineCode();
    }

    public String getFlightNumber(Flight flight) {
        return flight.getSegments().get(0).getFlightNumber();
    }

    public UserFollowedFlightParcel buildFollowedFlight(Flight flight, String direction) {
        List<String> routeAirports = getRouteAirports(flight);
        List<String> flightKeys = routeResolver.buildFlightKeys(flight);
        return new UserFollowedFlightParcel(
                flight.getSegments().get(0).getAirlineCode(),
                flight.getSegments().get(0).getFlightNumber(),
                flight.getSegments().get(0).getOrigin().getScheduledTime(),
                flight.getSegments().get(flight.getSegments().size() - 1).getDestination().getScheduledTime(),
                routeAirports,
                direction,
                flightKeys
        );
    }

    private List<String> getRouteAirports(Flight flight) {
        // Example: segments A to B and B to C give [A, B] and [B, C], which reduce to [A, B, C]. A
        // single segment yields [A, B] because the merger is never called. No segments leaves the
        // reduce empty, and blockingGet then returns null.
        return Observable.fromIterable(flight.getSegments())
                .map(FlightStatusFlightDetailsHelper::getSegmentAirports)
                .reduce(FlightStatusFlightDetailsHelper::mergeAirports)
                .blockingGet();
    }

    private static List getSegmentAirports(Segment segment) throws Exception {
        return Arrays.asList(segment.getOrigin().getAirportCode(), segment.getDestination().getAirportCode());
    }

    // Appends the destination of the next segment to the airports collected so far
    private static List mergeAirports(List collected, List nextSegmentAirports) throws Exception {
        // The lists come from Arrays.asList and are fixed-size, so they are copied into an
        // ArrayList before adding, or add would throw.
        List<String> merged = new ArrayList<>(collected);
        merged.add((String) nextSegmentAirports.get(1));
        return merged;
    }

    public void markFollowedFlights(Flight flight, String direction, List<FlightStatusFlightDetailsViewModel> viewModels) {
        for (FlightStatusFlightDetailsViewModel viewModel : viewModels) {
            if (viewModel instanceof FlightStatusFlightDetailsFlightInfoViewModel) {
                FlightStatusFlightDetailsFlightInfoViewModel flightInfoViewModel = (FlightStatusFlightDetailsFlightInfoViewModel) viewModel;
                // Every flight-info model gets the follow feature turned on, whether or not the
                // flight is followed.
                flightInfoViewModel.setFollowTheFlightFeature(true);

                String flightNumber = getFlightNumber(flight);
                List<String> flightKeys = routeResolver.buildFlightKeys(flight);
                String airlineCode = getAirlineCode(flight);

                // A non-null repository result means a matching followed record exists. The lookup
                // runs once per flight-info model, with the same arguments each time.
                boolean isFlightPresentInDb = followedFlightDao.getFollowedFlight(airlineCode, flightNumber, flightKeys, direction) != null;

                if (isFlightPresentInDb) {
                    flightInfoViewModel.setFlightFollowed(true);
                } else {
                    flightInfoViewModel.setFlightFollowed(false);
                }
            }
        }
    }
}
