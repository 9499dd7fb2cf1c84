/*
 * Describes a miles payment as BigDecimal amounts, a miles total, an optional approvalCode and a
 * full-payment flag.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PayWithMilesDetails(
    val amount: BigDecimal,
    val approvalCode: String?,
    val milesEquivalentAmount: BigDecimal,
    val totalMiles: Int,
    val isFullPayWithMiles: Boolean
)
