/*
 * Copies each received item list into the accumulator given at construction, and returns the
 * received list rather than the accumulator.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.AmenitiesItem

internal class AddAmenitiesItems (private val amenitiesItemList : ArrayList<AmenitiesItem>) : Function1<List<AmenitiesItem>, List<AmenitiesItem>> {
    override fun invoke(amenitiesItemList: List<AmenitiesItem>): List<AmenitiesItem> {
        // The parameter shadows the field, so this. picks the accumulator.
        this.amenitiesItemList.addAll(amenitiesItemList)
        return amenitiesItemList
    }
}
