/*
 * Holds parcelable amenity lists, where each entry groups optional leg, cabin and text details
 * with its items.
 */
package com.quavalor.menu.inflightamenities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InFlightAmenitiesData(
    val amenitiesList: List<Amenities>
) : Parcelable {
    @Parcelize
    data class Amenities(
        val legInfo: String?,
        val header: String?,
        val cabinClass: String?,
        val writeUp: String?,
        val items: List<AmenitiesItem>?
    ) : Parcelable

    /**
     * itemName is the only required field here; every other item field may be null.
     */
    @Parcelize
    data class AmenitiesItem(
        val itemName: String,
        val itemDescription: String?,
        val iconId: String?
    ) : Parcelable
}
