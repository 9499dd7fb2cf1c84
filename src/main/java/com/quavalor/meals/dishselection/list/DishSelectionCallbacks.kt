package com.quavalor.meals.dishselection.list

import com.quavalor.meals.dishselection.DishListData

/**
 * What a dish row of the dish selection pages reports: a dish tapped for its details, or chosen as
 * the passenger's meal.
 */
interface DishSelectionCallbacks {

    interface MealSelectionListener {
        fun onDishSelected(meal: DishListData.Meal)
    }

    interface MealServiceListener {
        fun onMealServiceSelected(meal: DishListData.Meal, mealServiceCode: String?)
    }
}
