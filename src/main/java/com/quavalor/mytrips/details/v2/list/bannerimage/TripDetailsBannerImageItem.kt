/*
 * Holds the banner row's booking reference, image URL and arrival city name, with a fixed viewType
 * of 0.
 */
package com.quavalor.mytrips.details.v2.list.bannerimage

import com.quavalor.mytrips.details.v2.list.TripDetailsListItem

class TripDetailsBannerImageItem(
    val bookingReference: String,
    val imageUrl: String,
    val arrivalCityName: String
) : TripDetailsListItem() {

    override val viewType = 0

}
