/*
 * Assigns a received MealCourse list to the wrapped SelectionDetail, replacing any previous
 * courses, and returns that same SelectionDetail so a chain can continue.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.MealCourse
import com.quavalor.inflightmenu.database.entity.SelectionDetail

internal class MealCoursesAssigner(private val selectionDetail: SelectionDetail) : (List<MealCourse>) -> SelectionDetail {
    override fun invoke(mealCourses: List<MealCourse>): SelectionDetail {
        selectionDetail.mealCourses = mealCourses

        return selectionDetail
    }
}
