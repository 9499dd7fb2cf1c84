/*
 * Copies award conditions from the fare-and-trip-summary support model into the booking
 * AwardConditionModel. Each award condition and each of its conditions is converted field for
 * field, keeping list order. An empty input gives a model with an empty list.
 */
package com.quavalor.orb

import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

import javax.inject.Inject

class OrbAwardConditionMapper @Inject constructor() {

    private fun OrbGetFareAndTripSummarySupportModel.AwardCondition.convert() =
        AwardConditionModel.AwardCondition(
            fareFamilyName, conditions.map { it.convert() }
        )

    private fun OrbGetFareAndTripSummarySupportModel.Condition.convert() =
        AwardConditionModel.Condition(type, value)

    fun mapFrom(awardConditions: List<OrbGetFareAndTripSummarySupportModel.AwardCondition>): AwardConditionModel {
        return AwardConditionModel(awardConditions.map { it.convert() })
    }
}
