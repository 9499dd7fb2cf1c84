package com.quavalor.meals.dishdetails.list

/**
 * One row of the dish details: its kind, its title and a second line (an exclusive note's icon
 * address for EXCLUSIVE_INFO).
 */
data class DishDetailsViewModel(
    val type: MealsMenuDishDetailsItemViewType,
    val title: String,
    val detail: String?
)
