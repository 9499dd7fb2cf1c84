/*
 * Fare, tax and optional per-segment seat amounts for one passenger.
 */
package com.quavalor.paywithmiles

import java.math.BigDecimal

data class FareDetail(
        val fareAmount: BigDecimal,
        val taxAmount: BigDecimal,
        val seatAmount: List<SeatAmount>?
)
