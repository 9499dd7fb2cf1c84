/*
 * Immutable data classes describe a flight's meal summary: passengers, each with meals for every
 * origin-destination leg, and catalogs that nest categories, subcategories, dishes and their
 * items. Every class carries @Keep, so code shrinking keeps the class and its property names as
 * declared.
 */
package com.quavalor.msl.meals.mealssummary

import androidx.annotation.Keep

@Keep
data class MealsSummaryResponse(
    val airlineCode: String,
    val flightNumber: String,
    val passengers: List<Passenger>,
    val catalogs: List<Catalog>
) {
    @Keep
    data class Passenger(
        val name: String,
        val infant: Boolean,
        val meals: List<Meal>
    )

    /**
     * Each Meal covers one leg between two airport codes and can list several MealDetails.
     */
    @Keep
    data class Meal(
        val mealDetails: List<MealDetails>,
        val originAirportCode: String,
        val destinationAirportCode: String
    )

    @Keep
    data class Catalog(
        val mealCode: String,
        val mealCategories: List<MealCategory>
    )

    /**
     * description, availableFrom and subcategories are nullable, so a category can arrive with no
     * dish list at all, and readers must handle null apart from an empty list.
     */
    @Keep
    data class MealCategory(
        val name: String,
        val code: String,
        val description: String?,
        val imageUrl: String,
        val availableFrom: String?,
        val subcategories: List<Subcategories>?
    )

    @Keep
    data class Subcategories(
        val subcategoryMeals: List<SubcategoryMeals>
    )

    @Keep
    data class MealDetails(
        val serviceType: String,
        val category: String,
        val name: String?,
        val mealCode: String
    )

    /**
     * Only mealName and mealDescription are non-null; items, orangeTag and dishExclusiveList can
     * each be null.
     */
    @Keep
    data class SubcategoryMeals(
        val mealName: String,
        val mealDescription: String,
        val mealTypeCode: String?,
        val items: List<MealItem>?,
        val orangeTag: String?,
        val dishExclusiveList: List<DishExclusiveItem>?
    )

    @Keep
    data class MealItem(
        val itemName: String,
        val itemDescription: String
    )

    @Keep
    data class DishExclusiveItem(
        val dishUrl: String?,
        val dishExclusiveNote: String
    )
}
