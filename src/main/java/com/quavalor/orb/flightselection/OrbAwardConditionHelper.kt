/*
 * Adds an in-flight-meals condition to the fare conditions of flights that isCaacFlight flags,
 * when seat selection at booking is listed and meals are not. Flight view models are converted to
 * detail models and paired by position with the award conditions. Each pair is then either
 * rewritten or kept as it is.
 */
package com.quavalor.orb.flightselection

import android.content.Context
import com.quavalor.R
import com.quavalor.booking.orb.AwardConditionModel
import com.quavalor.booking.orb.flightcard.list.flightcard.OrbFlightViewModel
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2
import com.quavalor.booking.showflights.flightdetails.a.OrbFlightViewModelConverter as FlightDetailListConverter
import com.quavalor.flights.support.OrbCaacHelper
import javax.inject.Inject

class OrbAwardConditionHelper @Inject constructor(
    private val context: Context,
    private val orbCaacHelper: OrbCaacHelper,
    private val orbFlightDetailListConverter: FlightDetailListConverter
) {

    fun updateModelWithInflightMealsCondition(orbFlightViewModels: List<OrbFlightViewModel>, awardConditionModel: AwardConditionModel): AwardConditionModel {
        val flightDetailList = orbFlightDetailListConverter.convert(orbFlightViewModels)
        val awardConditions = awardConditionModel.awardConditions
        // zip pairs items by index and stops at the shorter sequence, so extra items are dropped
        // from the result. For example, 3 flights and 2 conditions give 2 entries.
        return AwardConditionModel(
            flightDetailList.asSequence()
                .zip(awardConditions.asSequence())
                .map {
                    if (isAddInflightMeals(it.second, it.first)) {
                        addInflightMealsConditions(it.second)
                    } else {
                        it.second
                    }
                }
                .toList()
        )
    }

    /**
     * All three tests must hold, so a fare that already lists INFLIGHT_MEALS never gets a second
     * one.
     */
    private fun isAddInflightMeals(awardCondition: AwardConditionModel.AwardCondition, flightViewModelV2: FlightViewModelV2) =
        orbCaacHelper.isCaacFlight(flightViewModelV2) &&
            awardCondition.conditions.any { it.type == "SEAT_SELECTION_AT_BOOKING" } &&
            awardCondition.conditions.none { it.type == "INFLIGHT_MEALS" }

    /**
     * Inserts the meals condition directly after each seat-selection condition and keeps the other
     * conditions in their order. If there are two seat-selection entries, each one is followed by
     * its own meals entry.
     */
    private fun addInflightMealsConditions(awardCondition: AwardConditionModel.AwardCondition) =
        AwardConditionModel.AwardCondition(
            awardCondition.fareFamilyName,
            awardCondition.conditions.flatMap { condition ->
                if (condition.type == "SEAT_SELECTION_AT_BOOKING") {
                    // The meals text is a string resource resolved through the injected context.
                    listOf(condition, AwardConditionModel.Condition("INFLIGHT_MEALS", context.getString(R.string.trip_summary_fare_conditions_available_text)))
                } else {
                    listOf(condition)
                }
            }
        )
}
