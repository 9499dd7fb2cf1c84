/*
 * Holds a meal lookup result as nested immutable records: a booking with its passengers, each
 * passenger's meals per origin-destination leg with their details, and catalogs of meal categories
 * grouped by meal code.
 */
package com.quavalor.msl.meals.getMeal

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes and their members, so the
 * property names stay as written here.
 */
@Keep
data class GetMealsResponse(
        val bookingReference: String,
        val airlineCode: String,
        val flightNumber: String,
        val passengers: List<Passenger>,
        val catalogs: List<Catalog>) {
    @Keep
    data class Passenger(
            val name: String,
            val infant: Boolean,
            val reset: Boolean,
            val meals: List<Meal>,
            val passengerID: String,
            val passengerType: String?
    )

    /**
     * Each entry is tied to one leg by its origin and destination airport codes.
     */
    @Keep
    data class Meal(
            val mealDetails: List<MealDetails>,
            val originAirportCode: String,
            val destinationAirportCode: String
    )

    @Keep
    data class MealDetails(
            val serviceType: String,
            val category: String,
            val name: String?,
            val mealCode: String,
            val categoryCode: String?,
            val mealServiceCode: String,
            val mealTypeCode: String?
    )

    @Keep
    data class Catalog(
            val mealCode: String,
            val mealCategories: List<MealCategory>
    )

    @Keep
    data class MealCategory(
            val name: String,
            val code: String,
            val description: String?,
            val imageUrl: String,
            val availableFrom: String?)
}
