/*
 * Holds a booking reference with passengers, each given by passenger id, flight id and last name.
 */
package com.quavalor.msl.baggage.allowance.v2

import androidx.annotation.Keep

@Keep
data class BaggageAllowanceRequestV2(
        val bookingReference: String,
        val passengers: List<Passenger>
) {
    @Keep
    data class Passenger(
            val passengerId: String,
            val flightId: String,
            val lastName: String
  )
}
