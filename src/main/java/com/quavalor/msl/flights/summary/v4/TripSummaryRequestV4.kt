/*
 * Carries a trip summary request: session, recommendation id, optional currency code, flights and
 * trip type.
 */
package com.quavalor.msl.flights.summary.v4

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

/**
 * Keeps this class and its members from being removed or renamed when code is shrunk.
 */
@Keep
data class TripSummaryRequestV4(val cslSession: CslSession,
                                val recommendationId: Int,
                                val currencyCode: String?,
                                val flights: List<Flight>,
                                val tripType: String)
