/*
 * Request to change one passenger's meal on a flight in a booking, carrying the newly selected
 * meal and a nullable list of meals already held.
 */
package com.quavalor.msl.meals.updateMeal

import androidx.annotation.Keep

@Keep
data class UpdateMealsRequest(
    val bookingReference: String,
    val flightId: String,
    val passengerId: String,
    val selectedMeal: Meals,
    val existingMeals: List<Meals>?
) {

    /**
     * Only the service code and departure city code are required; the other descriptive codes and
     * name may be null.
     */
    @Keep
    data class Meals(
        val mealServiceCode: String,
        val mealTypeCode: String?,
        val mealName: String?,
        val categoryCode: String?,
        val departureCityCode: String,
    )

}
