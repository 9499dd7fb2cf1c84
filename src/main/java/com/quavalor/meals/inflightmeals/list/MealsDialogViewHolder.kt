package com.quavalor.meals.inflightmeals.list

/**
 * The meal service's menu link on a passenger's page: it opens the in-flight food menu of that
 * meal.
 */
class MealsDialogViewHolder {

    interface MealsDialogListener {
        fun onMealSelected(mealCode: String)
    }
}
