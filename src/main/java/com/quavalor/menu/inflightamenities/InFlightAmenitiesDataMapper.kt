/*
 * Converts database amenities entities into the InFlightAmenitiesData model used by the screen.
 * mapFrom maps each Amenities entity in order, and each entity's items are mapped one by one
 * through the private convert overloads.
 */
package com.quavalor.menu.inflightamenities

import com.quavalor.inflightmenu.database.entity.Amenities
import com.quavalor.inflightmenu.database.entity.AmenitiesItem
import javax.inject.Inject

class InFlightAmenitiesDataMapper
@Inject constructor() {

    private fun convert(amenitiesItem: AmenitiesItem): InFlightAmenitiesData.AmenitiesItem =
        InFlightAmenitiesData.AmenitiesItem(
                amenitiesItem.name,
                amenitiesItem.description,
                amenitiesItem.iconId
        )

    // A null items list stays null rather than becoming empty, and the view model factory treats
    // null and empty alike.
    private fun convert(amenities: Amenities): InFlightAmenitiesData.Amenities =
            InFlightAmenitiesData.Amenities(
                    amenities.legInfo,
                    amenities.header,
                    amenities.cabinClass,
                    amenities.writeUp,
                    amenities.items?.map { convert(it) }
            )

    fun mapFrom(amenitiesList: List<Amenities>): InFlightAmenitiesData =
            InFlightAmenitiesData(
                    amenitiesList.map { convert(it) }
            )
}
