/*
 * Carries a booking reference, passenger details and flight segments as one check-in confirm
 * request.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails

data class CheckInConfirmRequest(
    val bookingRef: String,
    val passengerDetails: List<CheckInConfirmPassengerDetails>,
    val segments: List<Segment>
)
