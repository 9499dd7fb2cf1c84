package com.quavalor.meals.dishselection

import com.quavalor.meals.inflightmeals.InFlightMealData

/**
 * What the dish selection screen (and the consent screen before it) is opened with: the meal
 * category of one passenger's meal on a booked segment, and the passenger's current meals.
 */
data class DishSelectionInput(
    val categoryName: String,
    val bookingReference: String,
    val segmentIndex: Int,
    val mealCode: String,
    val catalogCode: String,
    val isInfant: Boolean,
    val passengerId: String?,
    val inFlightMeals: List<InFlightMealData.Meal>,
    val passengerType: String?
)
