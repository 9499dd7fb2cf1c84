package com.quavalor.menu.inflightfood

import com.quavalor.menu.inflightfood.list.InFlightFoodItemListItemViewModel

/**
 * Pairs one meal's name and code with the ordered row view models shown for that meal.
 */
data class InFlightFoodViewModel(val mealName: String?, val inFlightFoodList: List<InFlightFoodItemListItemViewModel>, val mealCode : String?)
