/*
 * Stores each food entry of a digital menu as a Room row keyed by menuId and foodId, so foodId
 * need only be unique within one menu; deleting the DigitalMenu row deletes its foods.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore

@Entity(
    tableName = "food",
    primaryKeys = ["menuId", "foodId"],
    foreignKeys = [
        ForeignKey(
            entity = DigitalMenu::class,
            parentColumns = ["menuId"],
            childColumns = ["menuId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class Food(
    val menuId: String,
    val foodId: String,
    val mealName: String,
    val header: String,
    val cabinClass: String,
    val writeUp: String?,
    val footer: String?,
    @Ignore
    var selectionDetails: List<SelectionDetail>,
    var mealCode: String?
) {
    /**
     * Covers only the stored columns, letting Room create a Food whose selectionDetails starts as
     * an empty list; mealCode, like selectionDetails, is a var and can be changed after loading.
     */
    constructor(
        menuId: String,
        foodId: String,
        mealName: String,
        header: String,
        cabinClass: String,
        writeUp: String?,
        footer: String?,
        mealCode: String?
    ) : this(
        menuId,
        foodId,
        mealName,
        header,
        cabinClass,
        writeUp,
        footer,
        emptyList(),
        mealCode
    )
}
