/*
 * Defines the Room table "specialty", keyed by four columns and tied to the SubCategory entity
 * rather than SnackSubCategory. Deleting that SubCategory row removes its specialties.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

/**
 * 'Specialty' entity for Room.
 */
@Entity(tableName = "specialty", primaryKeys = arrayOf("menuId", "categoryId", "subCategoryId", "specialtyId"),
        foreignKeys = arrayOf(ForeignKey(entity = SubCategory::class,
                parentColumns = arrayOf("menuId", "categoryId", "subCategoryId"),
                childColumns = arrayOf("menuId", "categoryId", "subCategoryId"),
                onDelete = ForeignKey.CASCADE)))
data class Specialty @JvmOverloads constructor(
        val menuId: String,
        val categoryId: Int,
        val subCategoryId: Int,
        val specialtyId: Int,
        val itemType: String?,
        val itemTypeDescription: String?,
        @Ignore var beverageSpecialtyItems: List<BeverageSpecialtyItem> = emptyList()
)
