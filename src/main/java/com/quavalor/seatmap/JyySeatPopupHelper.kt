package com.quavalor.seatmap

import javax.inject.Inject

class JyySeatPopupHelper @Inject constructor() {

    private val segmentPassengerInfo = HashMap<Int, Int>()

    fun isWarningAlreadyShown(segment: SeatMapData.Segment, passenger: SeatMapData.Passenger): Boolean {
        // The passenger id must match the value stored under this flight.
        return if (segmentPassengerInfo.containsKey(segment.getFlight().getFlightId()) && segmentPassengerInfo[segment.getFlight().getFlightId()] == (
                passenger.getPassengerId()
            )) {
            true
        } else {
            // Overwrites: one passenger is kept per flight.
            segmentPassengerInfo[segment.getFlight().getFlightId()] = passenger.getPassengerId()
            false
        }
    }
}
