/*
 * Pairs the FareDetails and AirDraft returned for a fare lookup; @Keep stops code shrinking from
 * removing these members.
 */
package com.quavalor.msl.orb.faresummary.getfare

import androidx.annotation.Keep
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

@Keep
data class GetFareResponse(
    val fareDetails: OrbGetFareAndTripSummarySupportModel.FareDetails,
    val airDraft: OrbGetFareAndTripSummarySupportModel.AirDraft
)
