/*
 * Pairs a booking reference with integer allowances keyed by passenger id; the allowance list may
 * be null.
 */
package com.quavalor.msl.baggage.allowance.v2

import androidx.annotation.Keep

@Keep
data class BaggageAllowanceResponseV2(
    val bookingReference: String,
    val allowances: List<Allowance>?
) {
    @Keep
    data class Allowance(
        val passengerId: String,
        val baggageAllowance: Int
    )
}
