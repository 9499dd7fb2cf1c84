package com.quavalor.meals.dishselection.list

import com.quavalor.meals.dishselection.DishListData

/**
 * One page (tab) of the dish selection: a subcategory with its dishes.
 */
data class MealsPageViewModel(
    val title: String?,
    val meals: List<DishListData.Meal>,
    val mealServiceCode: String
)
