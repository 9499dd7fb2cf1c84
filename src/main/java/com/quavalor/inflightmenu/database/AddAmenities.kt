/*
 * Appends each received Amenities to the list given at construction and passes that same object
 * through unchanged.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities

internal class AddAmenities (private val amenitiesList : ArrayList<Amenities>) : Function1<Amenities, Amenities> {
    override fun invoke(amenities: Amenities): Amenities {
        amenitiesList.add(amenities)
        return amenities
    }
}
