/*
 * Builds check-in boarding-pass requests for one booking reference from trip passengers, from
 * existing boarding passes, or from an already prepared list of request passengers. Each
 * converting method keeps only the passenger id and flight id of each item, in input order, so
 * every input type ends up as the same kind of request.
 */
package com.quavalor.mytrips.details;

import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.boardingpass.CheckInBoardingPassRequest;
import com.quavalor.msl.mytrips.details.Passenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BoardingPassRequestFactory {

    @Inject
    public BoardingPassRequestFactory() {
    }

    /**
     * Makes one request passenger per trip passenger. An empty list gives a request with no
     * passengers, and a null list throws NullPointerException at the loop.
     */
    public CheckInBoardingPassRequest toRequestFromTripPassengers(String bookingReference, List<Passenger> tripPassengers) {
        List<com.quavalor.msl.checkin.boardingpass.Passenger> passengers = new ArrayList<>();
        for (Passenger passenger : tripPassengers) {
            com.quavalor.msl.checkin.boardingpass.Passenger departurePassenger = new com.quavalor.msl.checkin.boardingpass.Passenger(passenger.getPassengerId(), passenger.getFlightId());
            passengers.add(departurePassenger);
        }
        return new CheckInBoardingPassRequest(bookingReference, passengers);
    }

    /**
     * The caller's list goes into the request as it is, with no copy and no conversion.
     */
    public CheckInBoardingPassRequest toRequest(String bookingReference, List<com.quavalor.msl.checkin.boardingpass.Passenger> passengers) {
        return new CheckInBoardingPassRequest(bookingReference, passengers);
    }

    /**
     * Same pairing as toRequestFromTripPassengers, read from boarding passes, so a request can be
     * rebuilt from passes already issued.
     */
    public CheckInBoardingPassRequest toRequestFromBoardingPasses(String bookingReference, List<BoardingPass> boardingPasses) {
        List<com.quavalor.msl.checkin.boardingpass.Passenger> passengers = new ArrayList<>();
        for (BoardingPass boardingPass : boardingPasses) {
            com.quavalor.msl.checkin.boardingpass.Passenger passenger = new com.quavalor.msl.checkin.boardingpass.Passenger(boardingPass.getPassengerId(), boardingPass.getFlightId());
            passengers.add(passenger);
        }
        return new CheckInBoardingPassRequest(bookingReference, passengers);
    }
}
