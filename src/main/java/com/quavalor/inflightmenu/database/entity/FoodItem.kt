/*
 * Defines a Room table row for one food item inside a meal course. The row's key is the course's
 * four key columns plus the item's own number.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * When a meal course row is deleted, the cascade also deletes every item row that shares its four
 * key values.
 */
@Entity(tableName = "food_item",
    primaryKeys = ["menuId", "foodId", "selectionId", "mealCourseId", "itemId"],
    foreignKeys = [ForeignKey(entity = MealCourse::class, parentColumns = ["menuId", "foodId", "selectionId", "mealCourseId"],
        childColumns = ["menuId", "foodId", "selectionId", "mealCourseId"], onDelete = ForeignKey.CASCADE)])
data class FoodItem(
    val menuId: String,
    val foodId: String,
    val selectionId: Int,
    val mealCourseId: Int,
    val itemId: Int,
    val itemName: String,
    val description: String?,
    val iconId: String?
)
