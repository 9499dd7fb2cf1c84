/*
 * Stores beverage specialty items as Room rows, each belonging to one Specialty row through the
 * shared four-column key.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * itemId is unique only within one specialty, so the same itemId may repeat under another
 * specialty, and these rows are removed when their Specialty row is deleted.
 */
@Entity(
    tableName = "beverage_specialty_item",
    primaryKeys = [
        "menuId",
        "categoryId",
        "subCategoryId",
        "specialtyId",
        "itemId"
    ],
    foreignKeys = [
        ForeignKey(
            entity = Specialty::class,
            parentColumns = ["menuId", "categoryId", "subCategoryId", "specialtyId"],
            childColumns = ["menuId", "categoryId", "subCategoryId", "specialtyId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class BeverageSpecialtyItem(
    val menuId: String,
    val categoryId: Int,
    val subCategoryId: Int,
    val specialtyId: Int,
    val itemId: Int,
    val name: String,
    val description: String?,
    val orIndicator: Boolean,
    val intensity: Int?,
    val maxIntensity: Int?
)
