/*
 * Room table row for a sub-category, keyed by menu, category and sub-category ids and tied to a
 * Beverage row on menuId and categoryId, so deleting that Beverage also deletes its
 * sub-categories. The specialities list is not a stored column.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

@Entity(
        tableName = "sub_category",
        primaryKeys = ["menuId", "categoryId", "subCategoryId"],
        foreignKeys = [ForeignKey(entity = Beverage::class, parentColumns = ["menuId", "categoryId"], childColumns = ["menuId", "categoryId"], onDelete = ForeignKey.CASCADE)]
)
data class SubCategory(
        val menuId: String,
        val categoryId: Int,

        val subCategoryId: Int,

        val name: String,
        val description: String?,
        val footer: String?,
        @Ignore
        var specialities: List<Specialty>?
) {
    /**
     * Takes only the stored columns and starts specialities as an empty list.
     */
    constructor(
            menuId: String,
            categoryId: Int,
            subCategoryId: Int,
            name: String,
            description: String?,
            footer: String?
    ) : this(menuId, categoryId, subCategoryId, name, description, footer, emptyList())
}
