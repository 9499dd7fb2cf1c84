/*
 * Combines booking, flight and passenger identifiers with one SkipMeal entry and a list of Meals
 * entries, each keyed by service and city codes.
 */
package com.quavalor.msl.meals.skipMeal

import androidx.annotation.Keep

@Keep
data class SkipMealRequest(
    val bookingReference: String,
    val flightId: String,
    val passengerId: String,
    val skipMeal: SkipMeal,
    val existingMeals: List<Meals>
) {
    @Keep
    data class SkipMeal(
        val mealServiceCode: String,
        val departureCityCode: String
    )

    /**
     * Type, name and category codes may be null; service and city codes are required.
     */
    @Keep
    data class Meals(
        val mealServiceCode: String,
        val mealTypeCode: String?,
        val mealName: String?,
        val categoryCode: String?,
        val departureCityCode: String
    )
}
