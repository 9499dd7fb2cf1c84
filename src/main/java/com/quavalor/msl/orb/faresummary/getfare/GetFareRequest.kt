/*
 * Holds the inputs for a fare lookup: passenger counts, KfInfo, trip segments, a promo flag and
 * the session id.
 */
package com.quavalor.msl.orb.faresummary.getfare

import androidx.annotation.Keep
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

/**
 * gbMinorCount defaults to zero, so callers may omit it.
 */
@Keep
data class GetFareRequest(
    val adultCount: Int,
    val childCount: Int,
    val gbMinorCount: Int = 0,
    val kfInfo: OrbGetFareAndTripSummarySupportModel.KfInfo,
    val promoRequired: Boolean,
    val tripSegments: List<OrbGetFareAndTripSummarySupportModel.TripSegment>,
    val sessionId: String
)
