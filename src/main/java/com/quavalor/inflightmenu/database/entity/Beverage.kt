/*
 * Room table for a beverage category of a digital menu, keyed by menuId plus categoryId and
 * removed when the parent DigitalMenu row is deleted.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

@Entity(
        tableName = "beverage",
        primaryKeys = ["menuId", "categoryId"],
        foreignKeys = [ForeignKey(entity = DigitalMenu::class, parentColumns = ["menuId"], childColumns = ["menuId"], onDelete = ForeignKey.CASCADE)]
)
/**
 * Unlike Amenities, categoryName, header and cabinClass are non-null, and subCategories is a
 * non-null list that stays empty after a Room read until the caller fills it.
 */
data class Beverage(
        val menuId: String,
        val categoryId: Int,
        val categoryName: String,
        val header: String,
        val cabinClass: String,
        val categoryFooter: String?,
        val writeUp: String?,
        @field:Ignore
        var subCategories: List<SubCategory>
) {
    // Constructor used by Room; sub-categories are loaded separately
    constructor(
            menuId: String,
            categoryId: Int,
            categoryName: String,
            header: String,
            cabinClass: String,
            categoryFooter: String?,
            writeUp: String?
    ) : this(menuId, categoryId, categoryName, header, cabinClass, categoryFooter, writeUp, emptyList())
}
