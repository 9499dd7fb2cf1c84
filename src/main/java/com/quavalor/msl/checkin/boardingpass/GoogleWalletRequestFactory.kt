/*
 * Turns a single boarding pass into a Google Wallet request. The request carries the pass's
 * booking reference and a one-element passenger list built from its passenger and flight IDs.
 */
package com.quavalor.msl.checkin.boardingpass

import javax.inject.Inject

class GoogleWalletRequestFactory @Inject constructor() {

    fun toGoogleWalletRequest(boardingPass: BoardingPass): CheckInViewBoardingPassForGoogleWalletRequest {
        val passengersInRequest = mutableListOf<Passenger>().apply {
            add(Passenger(boardingPass.passengerId, boardingPass.flightId))
        }

        return CheckInViewBoardingPassForGoogleWalletRequest(boardingPass.bookingRef, passengersInRequest)
    }
}
