/*
 * Defines the Room table "snack_sub_category", the middle level between a Snack category and its
 * items. Each row is keyed by menuId, categoryId and subCategoryId, and removing the parent Snack
 * cascades here.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * 'Snack SubCategory' entity for Room.
 */
@Entity(tableName = "snack_sub_category", primaryKeys = arrayOf("menuId", "categoryId", "subCategoryId"),
        foreignKeys = arrayOf(ForeignKey(entity = Snack::class,
                parentColumns = arrayOf("menuId", "categoryId"),
                childColumns = arrayOf("menuId", "categoryId"),
                onDelete = ForeignKey.CASCADE)))
/**
 * Room ignores items, so a freshly loaded row has an empty list until the caller fills it from
 * SnackItem rows.
 */
data class SnackSubCategory @JvmOverloads constructor(
        val menuId: String,
        val categoryId: Int,
        val subCategoryId: Int,
        val name: String,
        @Ignore var items: List<SnackItem> = emptyList()
)
