/*
 * Defines a Room table row for one course inside a selection detail, such as a category grouping.
 * The course's food items live in their own table and are attached to it only in memory.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * When the parent selection detail is deleted, the cascade deletes the course rows, and through
 * them their items.
 */
@Entity(tableName = "meal_course",
    primaryKeys = ["menuId", "foodId", "selectionId", "mealCourseId"],
    foreignKeys = [
        ForeignKey(entity = SelectionDetail::class, parentColumns = ["menuId", "foodId", "selectionId"],
            childColumns = ["menuId", "foodId", "selectionId"], onDelete = ForeignKey.CASCADE)])
/**
 * Room does not store or load the items field. Callers must query the items separately and assign
 * them after loading.
 */
data class MealCourse(
    val menuId: String,
    val foodId: String,
    val selectionId: Int,
    val mealCourseId: Int,
    val category: String,
    @Ignore var items: List<FoodItem>
) {
    // Constructor without the item list, which starts empty
    constructor(menuId: String,
                foodId: String,
                selectionId: Int,
                mealCourseId: Int,
                category: String) : this(menuId, foodId, selectionId, mealCourseId, category, emptyList())
}
