/*
 * v2 add-bags body: one booking reference with many passengers, each with its own flight and bag
 * count.
 */
package com.quavalor.msl.baggage.add.v2

import androidx.annotation.Keep

@Keep
data class AddBaggageRequestV2(val bookingReference: String, val passengers: List<Passenger>) {
    @Keep
    data class Passenger(
        val lastName: String,
        val flightId: String,
        val passengerId: String,
        val noOfBags: Int
    )
}
