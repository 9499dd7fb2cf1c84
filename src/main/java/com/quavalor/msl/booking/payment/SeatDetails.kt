/*
 * Pairs a seat amount and its miles equivalent with an integer segment id.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class SeatDetails(
        val amount: BigDecimal,
        val milesEquivalentAmount: BigDecimal,
        val segmentId: Int
)
