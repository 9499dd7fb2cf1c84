/*
 * Outcomes of a trip summary request. Success bundles the fare details, the initial miles
 * allocation and the award conditions, while both failure objects carry no data.
 */
package com.quavalor.orb.flightselection

import com.quavalor.booking.FareDetailModel
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails

sealed class OrbTripSummaryResult {
    data class Success(
        val fareDetailModel: FareDetailModel,
        val allocateMilesDetails: AllocateMilesDetails,
        val awardConditionModel: AwardConditionModel
    ) : OrbTripSummaryResult()

    data object TokenExpiredFailure : OrbTripSummaryResult()

    data object Failure : OrbTripSummaryResult()
}
