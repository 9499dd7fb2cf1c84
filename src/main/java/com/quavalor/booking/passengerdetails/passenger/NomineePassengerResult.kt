/*
 * Pairs a hasValue flag with a passenger model that may be null.
 */
package com.quavalor.booking.passengerdetails.passenger

data class NomineePassengerResult(
    val hasValue: Boolean,
    val passengerModel: BasePassengerModel?
)
