package com.quavalor.seatmap

import javax.inject.Inject

class NonReclineSeatPopupHelper @Inject constructor() {

    private val segmentPassengerInfo = HashMap<Int, MutableSet<Int>>()

    fun isWarningAlreadyShown(segment: SeatMapData.Segment, passenger: SeatMapData.Passenger): Boolean {
        // The passenger id must be among the ids stored under this flight.
        return if (segmentPassengerInfo.containsKey(segment.getFlight().getFlightId()) && segmentPassengerInfo[segment.getFlight().getFlightId()]!!.contains(
                passenger.getPassengerId()
            )) {
            true
        } else {
            // Adds: every warned passenger is kept per flight.
            segmentPassengerInfo.getOrPut(segment.getFlight().getFlightId()) { HashSet() }.add(passenger.getPassengerId())
            false
        }
    }
}
