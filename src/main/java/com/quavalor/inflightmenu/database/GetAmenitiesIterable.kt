/*
 * A stateless singleton that returns the given Amenities list itself, typed as an Iterable and not
 * copied.
 */
package com.quavalor.inflightmenu.database

import com.quavalor.inflightmenu.database.entity.Amenities

internal object GetAmenitiesIterable : Function1<List<Amenities>, Iterable<Amenities>> {
    override fun invoke(amenities: List<Amenities>): Iterable<Amenities> {
        return amenities
    }
}
