/*
 * v1 add-bags JSON body for one passenger and their bag count.
 */
package com.quavalor.msl.baggage.add

import androidx.annotation.Keep

@Keep
data class AddBaggageRequest(
    val bookingReference: String,
    val lastName: String,
    val flightId: String,
    val passengerId: String,
    val noOfBags: Int
)
