/*
 * Converts a list of TravellingPassenger into payment Passenger objects, one per entry and in the
 * same order, through PassengerMapper.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.payment.Passenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerListMapper {

    private final PassengerMapper passengerMapper;

    @Inject
    public PassengerListMapper(PassengerMapper passengerMapper) {

        this.passengerMapper = passengerMapper;
    }

    /**
     * Returns a new list on each call. An empty input gives an empty list, a null input throws
     * NullPointerException at the loop, and a null element throws inside toPassenger.
     */
    public List<Passenger> create(List<TravellingPassenger> travellingPassengers) {

        List<Passenger> passengers = new ArrayList<>();

        for (TravellingPassenger passenger : travellingPassengers) {
            passengers.add(passengerMapper.toPassenger(passenger));
        }

        return passengers;
    }
}
