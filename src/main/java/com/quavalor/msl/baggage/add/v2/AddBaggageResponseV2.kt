/*
 * v2 add-bags reply: one bag count alongside a list of passenger ids.
 */
package com.quavalor.msl.baggage.add.v2

import androidx.annotation.Keep

@Keep
data class AddBaggageResponseV2(val bookingReference: String, val noOfBags: Int, val passengerIds: List<String>)
