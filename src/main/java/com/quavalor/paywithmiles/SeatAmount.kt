/*
 * One seat's charge, keyed by segment id, held as a BigDecimal amount.
 */
package com.quavalor.paywithmiles

import java.math.BigDecimal

data class SeatAmount(
    val segmentId: Int,
    val amount: BigDecimal
)
