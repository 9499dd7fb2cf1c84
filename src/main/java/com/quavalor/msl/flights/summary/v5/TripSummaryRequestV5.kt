/*
 * Trip summary request wrapping the Flight list with session and recommendation data.
 */
package com.quavalor.msl.flights.summary.v5

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

/**
 * currencyCode is nullable but has no default.
 */
@Keep
data class TripSummaryRequestV5(
        val cslSession: CslSession,
        val recommendationId: Int,
        val currencyCode: String?,
        val flights: List<Flight>,
        val tripType: String
)
