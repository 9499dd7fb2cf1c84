/*
 * Holds one amenities page: its tab name and the entries shown on that page.
 */
package com.quavalor.menu.inflightamenities

import com.quavalor.menu.inflightamenities.list.InFlightAmenitiesListItemViewModel

data class InFlightAmenitiesViewModel(
        val tabName: String?,
        val inFlightAmenitiesList: List<InFlightAmenitiesListItemViewModel>
)
