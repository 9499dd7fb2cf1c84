/*
 * Wraps the fare details of a flight summary reply; @Keep stops shrinking from removing or
 * renaming it.
 */
package com.quavalor.msl.orb.faresummary.flightsummary

import androidx.annotation.Keep
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

@Keep
data class FlightSummaryResponse(
    val fareDetails: OrbGetFareAndTripSummarySupportModel.FareDetails
)
