/*
 * Holds the reply of both flight-summary calls: fare details plus award conditions and an airDraft
 * that may be null; @Keep guards it from shrinking.
 */
package com.quavalor.msl.orb.faresummary.flightsummary

import androidx.annotation.Keep
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

@Keep
data class FlightSummaryResponseV2(
    val fareDetails: OrbGetFareAndTripSummarySupportModel.FareDetails,
    val awardConditions: List<OrbGetFareAndTripSummarySupportModel.AwardCondition>,
    val airDraft: OrbGetFareAndTripSummarySupportModel.AirDraft?
)
