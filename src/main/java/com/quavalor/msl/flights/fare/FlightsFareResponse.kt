/*
 * Carries a fare result: status text and a total that may be null.
 */
package com.quavalor.msl.flights.fare

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class FlightsFareResponse(
        val flightStatus: String,
        val totalAmount: BigDecimal?
)
