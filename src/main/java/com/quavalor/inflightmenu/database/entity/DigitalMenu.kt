/*
 * Holds a digital menu as a Room row keyed by menuId; its food, beverage, snack and amenity lists
 * are not stored in the table and must be set separately.
 */
package com.quavalor.inflightmenu.database.entity

import androidx.room.Entity
import androidx.room.Ignore

@Entity(
    tableName = "digital_menu",
    primaryKeys = ["menuId"]
)
class DigitalMenu(
    val menuId: String,
    var departureDateTime: String,
    @Ignore
    var foods: List<Food>,
    @Ignore
    var beverages: List<Beverage>,
    @Ignore
    var snacks: List<Snack>,
    @Ignore
    var amenities: List<Amenities>,
    val isSnackBagFlight: Boolean,
    val amenitiesIcon: String?,
    val errorMessage: String?
) {
    /**
     * Takes only the stored columns so Room can build the object; the four lists start empty until
     * a caller assigns them.
     */
    constructor(
        menuId: String,
        departureDateTime: String,
        isSnackBagFlight: Boolean,
        amenitiesIcon: String?,
        errorMessage: String?
    ) : this(
        menuId,
        departureDateTime,
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
        isSnackBagFlight,
        amenitiesIcon,
        errorMessage
    )
}
