/*
 * One traveller's entry: id, infant flag and an exact BigDecimal amount.
 */
package com.quavalor.msl.booking.payment.v2

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Passenger(
    val travellerId: Int,
    val infant: Boolean,
    val amount: BigDecimal
)
