/*
 * Room table of entries within an amenities category, deleted along with their Amenities parent
 * row.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
        tableName = "amenities_item",
        primaryKeys = ["menuId", "categoryId", "itemId"],
        foreignKeys = [ForeignKey(entity = Amenities::class, parentColumns = ["menuId", "categoryId"], childColumns = ["menuId", "categoryId"], onDelete = ForeignKey.CASCADE)]
)
/**
 * itemId only needs to be unique within one menuId and categoryId pair.
 */
data class AmenitiesItem(
        val menuId: String,
        val categoryId: Int,
        val itemId: Int,
        val name: String,
        val description: String?,
        val iconId: String?
)
