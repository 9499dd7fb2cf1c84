/*
 * Finds the response traveller entry whose traveller ID equals the given passenger's. If IDs
 * repeat it returns the first match, and it returns null when nothing matches or the list is
 * empty.
 */
package com.quavalor.booking.passengerdetails

import com.quavalor.booking.TravellingPassenger
import com.quavalor.msl.booking.passengers.BookingPassengerDetailsResponse
import javax.inject.Inject

class TravellerDetailFinder @Inject constructor() {

    fun findTravellerDetail(responseTravellingPassengers: List<BookingPassengerDetailsResponse.TravellerDetail>,
                            travellingPassenger: TravellingPassenger):
            BookingPassengerDetailsResponse.TravellerDetail? {
        return responseTravellingPassengers.firstOrNull { it.getTravellerID() == travellingPassenger.travellerID }
    }

}
