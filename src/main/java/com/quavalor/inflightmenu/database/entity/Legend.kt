/*
 * Defines a Room table row that stores the description for an icon used in a selection.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The cascade deletes these rows with their selection. Each icon may appear only once per
 * selection under the primary key.
 */
@Entity(tableName = "legend",
        primaryKeys = ["menuId", "foodId", "selectionId", "iconId"],
        foreignKeys = [ForeignKey(entity = SelectionDetail::class, parentColumns = ["menuId", "foodId", "selectionId"],
                childColumns = ["menuId", "foodId", "selectionId"], onDelete = ForeignKey.CASCADE)])
data class Legend(
    val menuId: String,
    val foodId: String,
    val selectionId: Int,
    val iconId: String,
    val description: String?
)
