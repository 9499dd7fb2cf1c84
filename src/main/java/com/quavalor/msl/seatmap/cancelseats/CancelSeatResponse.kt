/*
 * Reports cancellation results for one booking, per segment, with a boolean status for each
 * passenger.
 */
package com.quavalor.msl.seatmap.cancelseats

data class CancelSeatResponse(val bookingReference: String, val segments: List<Segment>) {

    data class Segment(val segmentId: String, val passengers: List<Passenger>)
    data class Passenger(val passengerId: String, val cancelStatus: Boolean)
}
