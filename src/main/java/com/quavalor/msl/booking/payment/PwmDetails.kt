/*
 * Holds an amount with its miles equivalent, plus an optional list of per-seat breakdowns.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PwmDetails(
        val amount: BigDecimal,
        val milesEquivalentAmount: BigDecimal,
        val seatDetails: List<SeatDetails>?
)
