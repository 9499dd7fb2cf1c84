/*
 * Models a dish-list response: a booking reference and category holding nested subcategories,
 * whose meals list their items and optional exclusive-dish entries.
 */
package com.quavalor.msl.meals.getDishList

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes and their fields.
 */
@Keep
data class GetDishListResponse(
    val bookingReference: String,
    val categoryName: String,
    val mealServiceCode: String,
    val subcategories: List<Subcategories>
) {

    @Keep
    data class MealItem(
        val itemName: String,
        val itemDescription: String
    )

    /**
     * Four fields here may be null, so callers must handle null apart from an empty list or blank
     * string.
     */
    @Keep
    data class Meal(
        val mealName: String,
        val mealShortName : String,
        val mealDescription: String,
        val mealTypeCode : String?,
        val items: List<MealItem>?,
        val orangeTag  : String?,
        val dishExclusiveList: List<DishExclusiveItem>?
    )

    @Keep
    data class Subcategories(
        val subCategoryName: String,
        val meals: List<Meal>
    )

    @Keep
    data class DishExclusiveItem(
        val dishUrl: String,
        val dishExclusiveNote: String
    )
}
