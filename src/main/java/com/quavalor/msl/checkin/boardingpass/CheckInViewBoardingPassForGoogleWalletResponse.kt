/*
 * Holds the JWT, booking reference and flight ids returned for showing boarding passes in Google
 * Wallet.
 */
package com.quavalor.msl.checkin.boardingpass

data class CheckInViewBoardingPassForGoogleWalletResponse(
        val jwtToken: String,
        val bookingRef: String,
        val flightIds: List<String>
)
