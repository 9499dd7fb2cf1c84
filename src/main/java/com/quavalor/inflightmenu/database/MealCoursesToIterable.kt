/*
 * A stateless singleton that returns the received MealCourse list as the same object, seen as an
 * Iterable.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.MealCourse

internal object MealCoursesToIterable : Function1<List<MealCourse>, Iterable<MealCourse>> {
    override fun invoke(mealCourses: List<MealCourse>): Iterable<MealCourse> {
        return mealCourses
    }
}
