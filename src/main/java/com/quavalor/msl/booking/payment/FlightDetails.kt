/*
 * Groups flight segments with a passenger count and a BigDecimal fare for each of adults, children
 * and infants.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class FlightDetails(
        val segmentIdList: List<String>,
        val segmentDetails: List<SegmentDetails>,
        val adultCount: Int,
        val adultFareAmount: BigDecimal,
        val childrenCount: Int,
        val childFareAmount: BigDecimal,
        val infantsCount: Int,
        val infantFareAmount: BigDecimal
)
