package com.quavalor.seatmap

import javax.inject.Inject

class NonReclineSeatPopupHelper @Inject constructor() {

    private val segmentPassengerInfo = HashMap<Int, Int>()

    fun isWarningAlreadyShown(segment: SeatMapData.Segment, passenger: SeatMapData.Passenger): Boolean {
        // The passenger id may match a value stored under any flight, not only this one.
        return if (segmentPassengerInfo.containsKey(segment.getFlight().getFlightId()) && segmentPassengerInfo.containsValue(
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
