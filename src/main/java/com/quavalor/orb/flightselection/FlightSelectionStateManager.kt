/*
 * Holds the index of the flight segment being chosen as a single injected instance, and works out
 * the next and previous index from it and the session's trip type. Callers set the state and then
 * ask for its neighbours, and -1 marks that there is none.
 */
package com.quavalor.orb.flightselection

import javax.inject.Inject
import javax.inject.Singleton
import com.quavalor.booking.orb.OrbBookingSession

@Singleton
class FlightSelectionStateManager @Inject constructor(
    val bookingSessionProvider: OrbBookingSession
) {

    private var currentState = 0

    fun getCurrentState() = currentState

    fun setCurrentState(currentState: Int) {
        this.currentState = currentState
    }

    /**
     * After a reset, both getNextSegment and getPreviousSegment return -1 until setCurrentState is
     * called again.
     */
    fun resetFlightSelectionState() {
        currentState = -1
    }

    // Trip type "O" skips segment 1; -1 means no further segment
    fun getNextSegment(): Int =
        when (currentState) {
            0 -> if (bookingSessionProvider.getTripType() == "O") 2 else 1
            1 -> 2
            else -> -1
        }

    fun getPreviousSegment() =
        when (currentState) {
            1 -> 0
            // This mirrors the skip in getNextSegment: for trip type "O", state 2 steps back
            // straight to 0.
            2 -> if (bookingSessionProvider.getTripType() == "O") 0 else 1
            else -> -1
        }
}
