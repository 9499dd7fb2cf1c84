/*
 * Pairs an airline code with a membership number, both held as strings.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class FrequentFlyerInfo(
        val airlineCode: String,
        val membershipNumber: String
)
