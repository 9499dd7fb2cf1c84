/*
 * Holds the outcome of an award-conditions lookup: either the service response or a failure marker
 * with no payload.
 */
package com.quavalor.orb.flightselection.awardtypes

import com.quavalor.msl.orb.awardconditions.AwardConditionsResponse

sealed class AwardConditionResult {
    data class Success(val response: AwardConditionsResponse) : AwardConditionResult()
    object Failure : AwardConditionResult()
}
