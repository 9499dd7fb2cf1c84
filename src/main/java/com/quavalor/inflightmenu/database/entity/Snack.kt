/*
 * Defines the Room table "snack", with one row per menu category keyed by menuId plus categoryId.
 * Deleting the parent DigitalMenu row cascades to delete its snack rows, and through them their
 * sub-categories and items.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * 'Snack' entity for Room.
 */
@Entity(tableName = "snack", primaryKeys = arrayOf("menuId", "categoryId"),
        foreignKeys = arrayOf(ForeignKey(entity = DigitalMenu::class,
                parentColumns = arrayOf("menuId"), // menuId in DigitalMenu entity
                childColumns = arrayOf("menuId"), // menuId in the Snack entity
                onDelete = ForeignKey.CASCADE)))
data class Snack @JvmOverloads constructor(
        val menuId: String,
        val categoryId: Int,
        val legInfo: String?,
        val header: String,
        val cabinClass: String?,
        val writeUp: String?,
        @Ignore var subCategories: List<SnackSubCategory>? = emptyList()
)
