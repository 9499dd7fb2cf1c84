/*
 * Room table for one amenities category of a digital menu, keyed by menuId plus categoryId;
 * deleting the parent DigitalMenu row deletes these rows too.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

@Entity(
    tableName = "amenities",
    primaryKeys = ["menuId", "categoryId"],
    foreignKeys = [ForeignKey(entity = DigitalMenu::class, parentColumns = ["menuId"], childColumns = ["menuId"], onDelete = ForeignKey.CASCADE)]
)
/**
 * items is not stored, so a row read from Room holds an empty list until the caller assigns one.
 */
data class Amenities (
    val menuId: String,
    val categoryId: Int,
    val header: String?,
    val legInfo: String?,
    val cabinClass: String?,
    val writeUp: String?,
    @field:Ignore
    var items: List<AmenitiesItem>?
) {
    // Constructor used by Room; items are loaded separately
    constructor(
        menuId: String,
        categoryId: Int,
        header: String?,
        legInfo: String?,
        cabinClass: String?,
        writeUp: String?
    ) : this(menuId, categoryId, header, legInfo, cabinClass, writeUp, emptyList())
}
