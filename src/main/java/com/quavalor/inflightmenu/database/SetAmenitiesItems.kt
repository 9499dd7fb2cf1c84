/*
 * Writes a received item list into the items property of the Amenities held since construction,
 * replacing any earlier value, and returns that Amenities.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.AmenitiesItem

internal class SetAmenitiesItems(private val amenities : Amenities) : Function1<List<AmenitiesItem>, Amenities> {
    override fun invoke(amenitiesItemList: List<AmenitiesItem>): Amenities {
       amenities.items = amenitiesItemList
        return amenities
    }
}
