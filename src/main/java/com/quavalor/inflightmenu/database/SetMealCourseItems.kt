/*
 * Replaces the items of the MealCourse bound at construction with each received FoodItem list, and
 * returns that same MealCourse after the change.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.FoodItem
import com.quavalor.inflightmenu.database.entity.MealCourse

internal class SetMealCourseItems(private val mealCourse: MealCourse) : Function1<List<FoodItem>, MealCourse> {
    override fun invoke(foodItemsList: List<FoodItem>): MealCourse {
        mealCourse.items = foodItemsList
        return mealCourse
    }
}
