/*
 * v1 add-bags reply giving the booking, passenger and bag count.
 */
package com.quavalor.msl.baggage.add

import androidx.annotation.Keep

@Keep
data class AddBaggageResponse(
    val bookingReference: String,
    val passengerId: String,
    val noOfBags: Int
)
