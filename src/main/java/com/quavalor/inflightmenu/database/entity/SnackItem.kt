/*
 * Defines the Room table "snack_item", whose rows are the leaves under a snack sub-category. Each
 * row is identified by four key columns, and deleting its parent sub-category row deletes it too.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * 'Snack Item' entity for Room.
 */
@Entity(tableName = "snack_item", primaryKeys = arrayOf("menuId", "categoryId", "subCategoryId", "itemId"),
        foreignKeys = arrayOf(ForeignKey(entity = SnackSubCategory::class,
                parentColumns = arrayOf("menuId", "categoryId", "subCategoryId"),
                childColumns = arrayOf("menuId", "categoryId", "subCategoryId"),
                onDelete = ForeignKey.CASCADE)))
/**
 * The first three columns must match an existing SnackSubCategory key when the row is inserted, so
 * sub-categories are saved before their items.
 */
data class SnackItem(
        val menuId: String,
        val categoryId: Int,
        val subCategoryId: Int,
        val itemId: Int,
        val name: String,
        val description: String?
)
