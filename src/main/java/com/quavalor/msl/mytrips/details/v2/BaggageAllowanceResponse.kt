/*
 * Plain response pairing a booking reference and last name with per-segment baggage allowances.
 */
package com.quavalor.msl.mytrips.details.v2

data class BaggageAllowanceResponse(
        val bookingReference: String,
        val lastName: String,
        val segmentBaggageAllowances: List<SegmentBaggageAllowance>
)
