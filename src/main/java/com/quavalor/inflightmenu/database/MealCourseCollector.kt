/*
 * Appends each MealCourse it is given to the caller-supplied list and returns that same object
 * unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.MealCourse

internal class MealCourseCollector(val mealCoursesList: ArrayList<MealCourse>) : (MealCourse) -> MealCourse {
    override fun invoke(mealCourse: MealCourse): MealCourse {
        mealCoursesList.add(mealCourse)
        return mealCourse
    }
}
