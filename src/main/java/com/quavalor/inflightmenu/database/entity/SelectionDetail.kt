/*
 * Defines a Room table row for one named selection of a food. It is the parent of both meal
 * courses and legend entries, and both child tables delete their rows in cascade when it goes.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * Deleting a food row removes its selections here, which in turn removes their courses, items and
 * legend rows.
 */
@Entity(tableName = "selection_detail",
    primaryKeys = ["menuId", "foodId", "selectionId"],
    foreignKeys = [
        ForeignKey(entity = Food::class, parentColumns = ["menuId", "foodId"],
            childColumns = ["menuId", "foodId"], onDelete = ForeignKey.CASCADE)])
/**
 * Room does not store or load the two list fields. The shorter constructor leaves them empty, so
 * callers fill them after querying.
 */
data class SelectionDetail(
    val menuId: String,
    val foodId: String,
    val selectionId: Int,
    val description: String?,
    val name: String,
    @Ignore var mealCourses: List<MealCourse>,
    @Ignore var legend: List<Legend>
) {
    // Constructor without the meal course and legend lists, which start empty
    constructor(menuId: String,
                foodId: String,
                selectionId: Int,
                description: String?,
                name: String) : this(menuId, foodId, selectionId, description, name, emptyList(), emptyList())
}
