/*
 * Builds a passenger-details request by converting each travelling passenger with the injected
 * mapper and wrapping the results together with the session.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsRequestV2;
import com.quavalor.msl.common.CslSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPassengerDetailsRequestFactory {
    private final BookingPassengerDetailsRequestMapper passengerMapper;

    @Inject
    public BookingPassengerDetailsRequestFactory(BookingPassengerDetailsRequestMapper passengerMapper) {
        this.passengerMapper = passengerMapper;
    }

    public BookingPassengerDetailsRequestV2 createRequest(CslSession cslSession, List<TravellingPassenger> passengers) {
        // Order is kept: the nth passenger becomes the nth request entry. An empty list yields a
        // request with no passengers, and a null list throws NullPointerException.
        List<BookingPassengerDetailsRequestV2.Passenger> mappedPassengers = new ArrayList<>();
        for (TravellingPassenger passenger : passengers) {
            BookingPassengerDetailsRequestV2.Passenger mappedPassenger = passengerMapper.toPassengerRequest(passenger);
            mappedPassengers.add(mappedPassenger);
        }
        return new BookingPassengerDetailsRequestV2(cslSession, mappedPassengers);
    }
}
